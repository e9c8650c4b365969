/*
 * Checks under Robolectric that every generated resource id resolves to a loadable resource, and
 * that the application entry uses the expected label, icon and theme. The first test walks R's
 * nested classes by reflection, matching each field's id back to its type and entry name; the
 * second compares ApplicationInfo with R constants.
 */
package com.om.olympic.horse.competition;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesAResourceOfItsTypeAndNameThatLoads() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getFields()) {
                // The null target works because R fields are static.
                int id = field.getInt(null);
                assertEquals(typeName, res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                // Each load call throws on a missing or malformed resource, which fails the test;
                // results are discarded, and types without a case are checked only by name.
                switch (typeName) {
                    case "string": res.getString(id); break;
                    case "bool": res.getBoolean(id); break;
                    case "integer": res.getInteger(id); break;
                    case "layout": LayoutInflater.from(app).inflate(id, null); break;
                    case "drawable": res.getDrawable(id, null); break;
                    case "style": app.getTheme().applyStyle(id, true); break;
                    // Reading the first parser event shows the XML can be parsed.
                    case "xml": res.getXml(id).next(); break;
                }
            }
        }
    }

    @Test
    public void appHasItsLabelIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // Checks that the label resolved through the package manager matches the string resource's
        // text.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()));
    }
}
