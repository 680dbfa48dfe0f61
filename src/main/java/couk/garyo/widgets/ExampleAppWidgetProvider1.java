/*
 * Hands widget redraws to UpdateWidgetService1 by starting it with the ids of the widgets that
 * need updating.
 */
package couk.garyo.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * Has UpdateWidgetService1 redraw the widgets.
 */
public class ExampleAppWidgetProvider1 extends AppWidgetProvider
{
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		Intent intent = new Intent(context, UpdateWidgetService1.class);
		// The ids go under the framework's standard widget-ids extra key.
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
		context.startService(intent);
	}
}
