/*
 * Turns each incoming Firebase data message into a system notification and an in-app broadcast.
 * onMessageReceived reads the "title" and "message" entries from the data map and hands them to
 * showNotification. That method builds an intent to HomeActivity and wraps it in a PendingIntent,
 * then registers the notification channel on Android 8 and later. It posts the notification under
 * notificationId and finally broadcasts the same text. Since notificationId never changes, each
 * new message replaces the one already shown instead of stacking.
 */
package com.garvovo.kidsallinonefree.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garvovo.kidsallinonefree.R;
import com.garvovo.kidsallinonefree.activities.HomeActivity;

import common.Constants;

import java.util.Map;

public class MessagingService extends FirebaseMessagingService {


    /**
     * Rebuilt on every showNotification call, so it holds the intent of the latest message.
     */
    public Intent homeIntent;
    /**
     * Reused for every post, so NotificationManager.notify replaces the previous notification
     * rather than adding another.
     */
    public int notificationId = 10001;

    private void showNotification(String title, String msg) {

        homeIntent = new Intent(MessagingService.this, HomeActivity.class);
        // NEW_TASK is required to start an activity from a service context; SINGLE_TOP with
        // CLEAR_TOP reuses an existing HomeActivity instead of stacking a new copy.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.putExtra("title",title);
        homeIntent.putExtra("message",msg);

        int flag;
        // Android 12 and later require each PendingIntent to state its mutability; UPDATE_CURRENT
        // swaps in the new extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // The request code equals the notification id, so every message reuses the same
        // PendingIntent slot and updates its title and message.
        PendingIntent pendingIntent = PendingIntent.getActivity(MessagingService.this, notificationId, homeIntent, flag);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Re-registering an existing channel id leaves its sound and lights unchanged, so these
        // settings apply only on first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            NotificationChannel mChannel = new NotificationChannel(getString(R.string.id_notification_channel),
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(false);
            mChannel.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.orderplaced), audioAttributes);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);
        }


        // On Android 8 and later the channel's sound and importance govern; the builder's sound,
        // vibration and priority matter on older versions.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MessagingService.this, getString(R.string.id_notification_channel))
                .setColor(Color.WHITE)
                .setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.orderplaced))
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setOngoing(false);
        mBuilder.setContentIntent(pendingIntent);


        mNotificationManager.notify(notificationId, mBuilder.build());

        // Sent after the notification is posted, so any receiver for Constants.ACTION_NOTIFICATION
        // gets the same text, marked FromNotification.
        Intent broadcastIntent = new Intent(Constants.ACTION_NOTIFICATION);
        broadcastIntent.putExtra("title",title);
        broadcastIntent.putExtra("message",msg);
        broadcastIntent.putExtra("FromNotification",true);
        sendBroadcast(broadcastIntent);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Writes the whole data map to standard output for every message.
        System.out.println("----Notification : " + remoteMessage.getData().toString());

        Map<String,String> data = remoteMessage.getData();


        // An absent key yields null, which reaches the notification and broadcast unchanged.
        String title = data.get("title");
        String msg = data.get("message");

        showNotification(title, msg);
    }

    @Override
    public void onNewToken(@NonNull String s) {
        // The token is only passed to the superclass; nothing here stores or sends it.
        super.onNewToken(s);
    }
}
