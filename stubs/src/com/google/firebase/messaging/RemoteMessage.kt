// Stand-in for Firebase Messaging's message: a notification with its title and body.
package com.google.firebase.messaging

class RemoteMessage(val notification: Notification?) {
    class Notification(val title: String?, val body: String?)
}
