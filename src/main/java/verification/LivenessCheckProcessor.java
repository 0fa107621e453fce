/*
 * A Processor that runs a session and posts its face scan to /liveness, without the ID scan.
 */
package verification;

import com.renvolix.earnfactoresdalys.SampleAppActivity;

public class LivenessCheckProcessor extends Processor {

    public LivenessCheckProcessor(String sessionToken, SampleAppActivity activity) {
        super(sessionToken, activity, "/liveness", false);
    }
}
