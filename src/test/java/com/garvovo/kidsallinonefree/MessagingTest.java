/*
 * Checks how the push-message service turns a data message into a notification and a broadcast.
 * receive builds and creates a fresh service for each message, hands it a RemoteMessage made from
 * the bundle, and expects exactly one notification in the notification manager. lastBroadcast
 * takes the newest broadcast and checks its action and its FromNotification flag. The title and
 * message keys become the notification's title and text. They also travel as extras in the intent
 * that opens HomeActivity and in the broadcast.
 */
package com.garvovo.kidsallinonefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garvovo.kidsallinonefree.activities.HomeActivity;
import com.garvovo.kidsallinonefree.services.MessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import common.Constants;

public class MessagingTest extends AppTestBase {

    private Notification receive(Bundle data) {
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        Context app = RuntimeEnvironment.getApplication();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one is required even after an earlier message in the same test, so a new message
        // must replace the previous notification rather than add one.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the newest broadcast is checked; the list must not be empty, or get(-1) throws.
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals(Constants.ACTION_NOTIFICATION, broadcast.getAction());
        assertTrue(broadcast.getBooleanExtra("FromNotification", false));
        return broadcast;
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensTheAppAndIsBroadcast() {
        Bundle data = new Bundle();
        data.putString("title", "New song");
        data.putString("message", "Sing along today");
        Notification notification = receive(data);
        assertEquals("New song", shadowOf(notification).getContentTitle());
        assertEquals("Sing along today", shadowOf(notification).getContentText());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("New song", open.getStringExtra("title"));
        assertEquals("Sing along today", lastBroadcast().getStringExtra("message"));

        data.putString("title", "New story");
        data.putString("message", "Read with us");
        // The second message still leaves a single notification, which now opens HomeActivity with
        // the new title and text.
        open = shadowOf(receive(data).contentIntent).getSavedIntent();
        assertEquals("New story", open.getStringExtra("title"));
        assertEquals("Read with us", open.getStringExtra("message"));
    }

    @Test
    public void aMessageWithoutTitleIsShownWithItsTextOnly() {
        Bundle data = new Bundle();
        data.putString("message", "Sing along today");
        Notification notification = receive(data);
        // Without a title key the title stays null in both the notification and the broadcast,
        // rather than being filled in.
        assertNull(shadowOf(notification).getContentTitle());
        assertEquals("Sing along today", shadowOf(notification).getContentText());
        assertNull(lastBroadcast().getStringExtra("title"));
    }
}
