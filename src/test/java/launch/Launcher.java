package launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here, and prints what each screen shows. It does the
 * host's part only: Robolectric creates the application that the manifest names, this class
 * starts the manifest's launcher activity, then follows each activity that the app starts itself.
 * The app talks to the stand-in server at the base URL of the system property gpjl.base_url
 * (default http://127.0.0.1:8686/), which must be running.
 */
public class Launcher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Host.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() throws Exception {
            android.content.Context app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int screen = 0; intent != null && screen < 5; screen++) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                System.out.println("== " + type.getName());
                print(activity.getWindow().getDecorView());
                if (activity instanceof FragmentActivity) {
                    for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                        if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                            System.out.println("  [dialog]");
                            print(((DialogFragment) f).getDialog().getWindow().getDecorView());
                        }
                    }
                }
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }

        /** Lets the app's server calls come back and their results reach the screen. */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
        }

        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    System.out.println("  " + text);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
