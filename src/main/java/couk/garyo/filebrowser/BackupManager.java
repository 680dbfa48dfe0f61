package couk.garyo.filebrowser;

import android.app.Activity;

/**
 * The screen a widget tap opens.
 */
public class BackupManager extends Activity
{
}
