/*
 * Inflates the generated ViewBinding for each layout resource that has one, measures its root, and
 * counts how many were inflated. bindingName derives the binding class name from the layout name,
 * and layouts whose derived class does not exist are skipped. The final count fixes the number of
 * bindings, so adding or removing one fails until the expected 60 is changed with it.
 */
package com.selderix.appmarket;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every hand-kept ViewBinding inflates its layout: a missing view or a view of the wrong type fails. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme wraps the context so that theme attributes the layouts refer to can
        // resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int inflated = 0;
        for (Field layout : R.layout.class.getFields()) {
            String source = bindingName(layout.getName());
            Class<?> binding;
            try {
                binding = Class.forName("com.selderix.appmarket.databinding." + source);
            } catch (ClassNotFoundException noBinding) {
                // A layout with no binding class of the derived name is passed over and is not
                // counted.
                continue;
            }
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            // The static inflate(inflater, parent, attach) is called reflectively with a throwaway
            // FrameLayout parent and attach false, so the root gets layout params without being
            // added to that parent.
            ViewBinding bound = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
            View root = bound.getRoot();
            // The width is exactly 720 and the height at most 1280; a root that measures to zero
            // width fails, with the binding's name as the message.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            assertTrue(source, root.getMeasuredWidth() > 0);
            inflated++;
        }
        // Only layouts that found a binding reach this count.
        assertEquals(60, inflated);
    }

    /** activity_set_center -> ActivitySetCenterBinding, as the ViewBinding generator names them. */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        // For example, "activity_set_center" splits into activity, set and center, giving
        // ActivitySetCenterBinding. Empty parts from doubled, leading or trailing underscores are
        // skipped, so "a__b" gives ABBinding.
        for (String part : layout.split("_")) {
            if (part.isEmpty()) continue;
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
