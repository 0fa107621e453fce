/*
 * A Processor that runs a session and posts its face scan to /enrollment, without the ID scan.
 */
package verification;

import com.renvolix.earnfactoresdalys.SampleAppActivity;

public class EnrollmentProcessor extends Processor {

    public EnrollmentProcessor(String sessionToken, SampleAppActivity activity) {
        super(sessionToken, activity, "/enrollment", false);
    }
}
