package ir.evrotro.akhtarbargh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BindingsTest extends AppTest {

    /**
     * Each data-binding layout, inflated as the screens inflate it, gives its binding class with
     * every view field set, so a layout and its binding agree on ids and view types.
     */
    @Test
    public void everyBindingLayoutYieldsItsBindingWithAllViews() throws Exception {
        int[] layouts = {R.layout.activity_get_stations, R.layout.activity_list, R.layout.activity_list_reports,
                R.layout.activity_login, R.layout.activity_mission_detail, R.layout.activity_splash,
                R.layout.fragment_chenge_pass, R.layout.fragment_login, R.layout.tab_adari, R.layout.tab_emergency,
                R.layout.tab_pm};
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        for (int layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(app), false);
            String name = app.getResources().getResourceEntryName(layout);
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(expected + "BindingImpl", binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType()) && Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
