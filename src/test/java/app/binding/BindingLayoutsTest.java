/*
 * Finds each compiled binding class next to MainBinding and inflates it through its static inflate
 * method with a themed inflater. Failures are collected, so one run reports every broken binding.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.pzs.gpjl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // The class file's URL is turned into a File, so the classes must sit in a directory and
        // not in a jar.
        File dir = new File(MainBinding.class.getResource("MainBinding.class").toURI()).getParentFile();
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String name : dir.list()) {
            // Matches names such as XBinding.class or XBinding2.class. Because \w excludes $,
            // nested classes are skipped.
            if (!name.matches("\\w+Binding2?\\.class")) {
                continue;
            }
            Class<?> type = Class.forName("app.binding." + name.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                bound++;
            } catch (Exception e) {
                // Reflection wraps a failure inside inflate in an InvocationTargetException, so
                // its cause is the useful message.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // A fixed total catches bindings that disappear or that the scan no longer finds.
        assertEquals(108, bound);
    }
}
