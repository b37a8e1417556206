/*
 * Turns incoming Firebase data messages into high-priority notifications that open the
 * notification list. The title and msg entries set the text shown and also pick a side effect: an
 * Offer title copies the message into the saved user details as AlertNotification, and a Logout
 * title clears the stored preferences before notifying. Because it extends the token service, the
 * same service also records refreshed tokens.
 */
package ebiz.finazer.mpay.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.main.dashboard.NotificationList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseIDService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Shared by onMessageReceived and sendNotification; sendNotification reloads both from the
     * map, so they hold the latest message's values.
     */
    String title, body;
    long timestamp;
    String id = "";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("Refreshed token:Msg", "Message received [" + remoteMessage.getData() + "]");
        timestamp = System.currentTimeMillis();

        try {
            title = remoteMessage.getData().get("title");
            body = remoteMessage.getData().get("msg");
             // Calling equalsIgnoreCase on the constant accepts any casing, and a missing title is
             // treated as neither Offer nor Logout, so it falls to the plain branch.
             if("Offer".equalsIgnoreCase(title)){

                 String userDetail = GlobalMethods.getPreferenceContext(getApplicationContext(), "user_detail", "");
                 // With no saved user details the update is skipped but the notification still
                 // shows; if the saved text is not valid JSON, the JSONException jumps to the
                 // catch and no notification appears.
                 if (!userDetail.isEmpty()) {
                     JSONObject jsonObject = new JSONObject(userDetail);
                     jsonObject.put("AlertNotification",body);
                     GlobalMethods.savePreferenceContext(getApplicationContext(),"user_detail",jsonObject.toString());
                 }
                 sendNotification(remoteMessage.getData());
             }else if("Logout".equalsIgnoreCase(title)){
                 GlobalMethods.clearPrefContext(getApplicationContext());
                 sendNotification(remoteMessage.getData());
             }
             else{
                 sendNotification(remoteMessage.getData());
             }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void sendNotification(Map<String, String> map) throws JSONException {
        title = map.get("title");
        body = map.get("msg");
        PowerManager pm= (PowerManager)getApplicationContext().getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = false;
        // isInteractive exists from API 20; older devices use the deprecated isScreenOn.
        if (Build.VERSION.SDK_INT >= 20) {
            isScreenOn = pm.isInteractive(); // check if screen is on
        } else {
            isScreenOn = pm.isScreenOn(); // check if screen is on
        }
        if (!isScreenOn)
        {
            // Only when the screen is off: ACQUIRE_CAUSES_WAKEUP turns it on, and the 3000 ms
            // timeout releases the lock automatically.
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,"myApp:notificationLock");
            wl.acquire(3000);
        }

        Intent mIntent = new Intent(this, NotificationList.class );

        // createID gives a per-second request code, so messages in different seconds get separate
        // PendingIntents.
        PendingIntent pi= PendingIntent.getActivity(getApplicationContext(),  createID(),mIntent,
                PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        final String CHANNEL_ID = "my_channel_01";
        String CHANNEL_NAME = getString(R.string.app_name) ;


        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(body);

        NotificationCompat.Builder notificationBuilder;
        // Android O and later need a channel; creating it on every message is harmless because an
        // existing channel with this ID is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(),CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSound(defaultSoundUri)
                    .setSmallIcon(R.drawable.ic_noti_icon)
                    .setStyle(bigTextStyle)
                    .setContentIntent(pi);
            notificationBuilder.setChannelId(CHANNEL_ID);
        } else {
            // Below Android O the channel ID is ignored, so an empty string is passed and priority
            // and sound come from the builder.
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "")
                    .setSmallIcon(R.drawable.ic_noti_icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setStyle(bigTextStyle)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pi);
        }

        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(createID(), notificationBuilder.build());

    }

    /**
     * Packs day of month, hour, minute and second into an int: the 5th at 09:30:07 gives 05093007,
     * parsed as 5093007; the largest, 31235959, fits in an int. Values repeat each month.
     */
    public int createID() {
        Date now = new Date();
        int id = Integer.parseInt(new SimpleDateFormat("ddHHmmss",  Locale.US).format(now));
        return id;
    }
}
