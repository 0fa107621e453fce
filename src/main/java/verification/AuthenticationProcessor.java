/*
 * A Processor that runs a session and posts its face scan to /authenticate, without the ID scan.
 */
package verification;

import com.renvolix.earnfactoresdalys.SampleAppActivity;

public class AuthenticationProcessor extends Processor {

    public AuthenticationProcessor(String sessionToken, SampleAppActivity activity) {
        super(sessionToken, activity, "/authenticate", false);
    }
}
