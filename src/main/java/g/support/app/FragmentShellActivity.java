package g.support.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import listener.ActivityListener;

/**
 * Activity that hosts one fragment, named in the intent: extra "fragname" is the fragment's class
 * name and "fragargs" its arguments Bundle. createContentView builds the container and adds the
 * fragment; the subclass places the returned view in its layout.
 */
public class FragmentShellActivity extends AppCompatActivity {

    private static final String FRAGMENT_NAME = "fragname", FRAGMENT_ARGS = "fragargs";
    private static final String FRAGMENT_TAG = "shell_fragment";

    private ActivityListener activityListener;

    /**
     * True when the name is empty or is not the class name of a Fragment.
     */
    public static boolean isInvalidName(String fragmentClassName) {
        if (TextUtils.isEmpty(fragmentClassName)) {
            return true;
        }
        try {
            return !Fragment.class.isAssignableFrom(Class.forName(fragmentClassName));
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    public void setActivityListener(ActivityListener listener) {
        this.activityListener = listener;
    }

    /**
     * Returns the container of the hosted fragment. On the first creation the fragment named in
     * the intent is added to it; after a re-creation the fragment manager has already restored the
     * fragment, and the container takes the id that fragment was saved with.
     */
    public View createContentView() {
        FrameLayout container = new FrameLayout(this);
        FragmentManager manager = getSupportFragmentManager();
        Fragment restored = manager.findFragmentByTag(FRAGMENT_TAG);
        if (restored != null) {
            container.setId(restored.getId());
            return container;
        }
        container.setId(View.generateViewId());
        String name = getIntent().getStringExtra(FRAGMENT_NAME);
        if (!isInvalidName(name)) {
            Fragment fragment = manager.getFragmentFactory().instantiate(getClassLoader(), name);
            fragment.setArguments(getIntent().getBundleExtra(FRAGMENT_ARGS));
            manager.beginTransaction().add(container.getId(), fragment, FRAGMENT_TAG).commit();
        }
        return container;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (activityListener != null) {
            activityListener.onActivityReady(this);
        }
    }

    /**
     * The hosted fragment's listener sets the result before the activity closes.
     */
    @Override
    public void finish() {
        if (activityListener != null) {
            activityListener.putResult(this);
        }
        super.finish();
    }
}
