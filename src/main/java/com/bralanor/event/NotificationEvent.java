/*
 * Notification events: a new arrival with no data, a read event naming the notification by id, and
 * a badge update holding the count to display.
 */
package com.bralanor.event;

@SuppressWarnings("unused")
public final class NotificationEvent {

    public static class NewNotificationReceived {

        public NewNotificationReceived() {
        }

    }

    public static class NotificationHasBeenRead {

        public final long notificationId;

        public NotificationHasBeenRead(final long notificationId) {
            this.notificationId = notificationId;
        }

    }

    /**
     * The count is an int set by the poster; this class does not check it.
     */
    public static class UpdateNotificationBadge {

        public final int notificationCount;

        public UpdateNotificationBadge(final int notificationCount) {
            this.notificationCount = notificationCount;
        }

    }

}
