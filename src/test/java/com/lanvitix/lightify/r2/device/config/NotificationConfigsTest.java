package com.lanvitix.lightify.r2.device.config;

import org.junit.Test;

/** The notification config that the cloud publishes: copying its parts returns. */
public class NotificationConfigsTest {

    @Test
    public void copyingTheDataReturns() {
        NotificationConfigs.Data data = new NotificationConfigs().new Data();
        data.clone_2();
    }

    @Test
    public void copyingANotificationReturns() {
        NotificationConfigs.Notification notification = new NotificationConfigs().new Notification();
        notification.clone_2();
    }
}
