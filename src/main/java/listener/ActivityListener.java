package listener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets a fragment hosted by g.support.app.FragmentShellActivity take part in the activity's life:
 * told once the activity has been created, and asked to set the activity's result before it
 * finishes.
 */
public interface ActivityListener {

    void onActivityReady(AppCompatActivity activity);

    void putResult(AppCompatActivity activity);
}
