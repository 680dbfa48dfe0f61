/*
 * Checks under Robolectric that adding two widgets starts UpdateWidgetService1, that the service
 * stops itself after one command, and that tapping each widget opens BackupManager.
 */
package couk.garyo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.zupitor.filemanager.R;

import couk.garyo.filebrowser.BackupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest
{
	@Test
	public void addingWidgetsRedrawsThemAndATapOpensBackupManager()
	{
		Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
		// Creating widgets makes the shadow host call the provider's onUpdate, which queues the
		// service start read on the next line.
		int[] ids = host.createWidgets(ExampleAppWidgetProvider1.class, R.layout.widget_layout2, 2);
		UpdateWidgetService1 service = Robolectric.buildService(UpdateWidgetService1.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
		assertTrue(shadowOf(service).isStoppedBySelf());
		for (int id : ids)
		{
			// Both widgets are checked, so each drawn view must carry its own click action.
			host.getViewFor(id).findViewById(R.id.appManagerWidget).performClick();
			assertEquals(BackupManager.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		}
		// Calls onStart with a null and then an empty intent, so neither may throw.
		service.onStart(null, 2);
		service.onStart(new Intent(), 3);
	}
}
