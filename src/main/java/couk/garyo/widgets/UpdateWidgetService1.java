/*
 * Redraws home-screen widgets when the service is started. For each widget id in the start
 * intent's extras, it builds views from widget_layout2 whose appManagerWidget view opens the
 * BackupManager activity, hands them to AppWidgetManager, then stops itself.
 */
package couk.garyo.widgets;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.zupitor.filemanager.R;

import couk.garyo.filebrowser.BackupManager;

public class UpdateWidgetService1 extends Service 
{
	private static final String LOG = "couk.garyo.filebrowser";

	@Override 
	public void onStart(Intent intent, int startId) 
	{
		Log.i(LOG, "Called");
		
		
		
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
		// No intent or ids: no widget to redraw.
		int[] intentWidgetIds = intent == null ? null : intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
		// Swapping null for an empty array keeps the logging and loop below from failing; the loop
		// then simply runs zero times.
		if (intentWidgetIds == null) intentWidgetIds = new int[0];
		ComponentName thisWidget = new ComponentName(getApplicationContext(), ExampleAppWidgetProvider1.class);
		// These ids, registered for the provider component, are only logged; the redraw loop uses
		// the intent's ids.
		int[] directWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
		Log.w(LOG, "From Intent" + intentWidgetIds.length);
		Log.w(LOG, "Direct" + directWidgetIds.length);
		for (int widgetId : intentWidgetIds) {
			RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.widget_layout2);
	    	Intent updateIntent = new Intent(getApplicationContext(), ExampleAppWidgetProvider1.class);
	    	Intent appManagerIntent =  new Intent(getApplicationContext(), BackupManager.class);
	    	updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE); // this
																				// needs
																				// to
																				// be
																				// an
																				// explicit
																				// intent!
	    	updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
	    			intentWidgetIds);
	    	
			PendingIntent.getBroadcast(getApplicationContext(), 0,
			           updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			
	    	// Request code 0 with an equal intent yields the same PendingIntent on every pass, so
	    	// every widget gets the same tap action.
	    	PendingIntent appManagerPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
			        appManagerIntent, 0);
	    	
	    	remoteViews.setOnClickPendingIntent(R.id.appManagerWidget, appManagerPendingIntent);
			
			appWidgetManager.updateAppWidget(widgetId, remoteViews);
		}
	    // The service stops after one pass and does not stay running between updates.
	    stopSelf();
	    
	    super.onStart(intent, startId);
	}
	
	@Override
	public IBinder onBind(Intent intent) 
	{
		// Returning null means clients cannot bind, so this service runs only when started.
		return null;
	}
}
