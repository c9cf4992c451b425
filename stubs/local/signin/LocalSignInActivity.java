/*
 * Stand-in for the sign-in screens of the Facebook, Google, LINE and Zalo SDKs (each real SDK shows its own):
 * it signs in one local identity, or answers "cancelled" while a test has set `cancelled`.
 */
package local.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class LocalSignInActivity extends Activity {
    /** While true, every sign-in answers "cancelled". */
    public static boolean cancelled;

    public static final String ID = "local-user";
    public static final String NAME = "Local User";
    public static final String EMAIL = "local.user@localhost";
    public static final String TOKEN = "local-token";

    /** The sign-in intent; it carries the identity's id unless sign-in is cancelled. */
    public static Intent intent(Context context) {
        Intent intent = new Intent(context, LocalSignInActivity.class);
        if (!cancelled) {
            intent.putExtra("id", ID);
        }
        return intent;
    }

    /** Whether a result intent holds the signed-in identity. */
    public static boolean signedIn(Intent data) {
        return data != null && ID.equals(data.getStringExtra("id"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(signedIn(getIntent()) ? RESULT_OK : RESULT_CANCELED, getIntent());
        finish();
    }
}
