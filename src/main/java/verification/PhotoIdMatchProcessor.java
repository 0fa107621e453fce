/*
 * A Processor whose session sends both the face scan and the ID scan to /photo-id-match.
 */
package verification;

import com.renvolix.earnfactoresdalys.SampleAppActivity;

public class PhotoIdMatchProcessor extends Processor {

    public PhotoIdMatchProcessor(String sessionToken, SampleAppActivity activity) {
        super(sessionToken, activity, "/photo-id-match", true);
    }
}
