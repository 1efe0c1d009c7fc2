package com.jalvelin.juliet.server;

/**
 * The names of the operations that the service runs, with the extras each one reads and what its
 * result holds under "result".
 */
public class OperationTypes {
    /** No extras. The app config's gatekeepers: a Bundle of name -> boolean. */
    public static final String GET_APP_INFO = "get_app_info";
    /** "fetchThreadsParams": FetchThreadsParams. FetchThreadsResult. */
    public static final String FETCH_THREADS = "fetch_threads";
    /** "fetchMoreThreadsParams": FetchMoreThreadsParams. FetchMoreThreadsResult. */
    public static final String FETCH_MORE_THREADS = "fetch_more_threads";
    /** "fetchThreadParams": FetchThreadParams. FetchThreadResult. */
    public static final String FETCH_THREAD = "fetch_thread";
    /** "fetchMoreMessagesParams": FetchThreadParams with a before timestamp. FetchMoreMessagesResult. */
    public static final String FETCH_MORE_MESSAGES = "fetch_more_messages";
    /** "messageId": String. FetchMessageResult. */
    public static final String FETCH_MESSAGE = "fetch_message";
    /** No extras. GetMeUserResult. */
    public static final String GET_ME_USER = "get_me_user";
    /** "getFriendsParams": GetFriendsParams. GetFriendsResult. */
    public static final String GET_FRIENDS = "get_friends";
    /** "message": the outgoing Message (its thread id set). NewMessageResult. */
    public static final String SEND_MESSAGE = "send_message";
    /** "message": the first Message; "recipients": ArrayList of PickedUser. NewMessageResult. */
    public static final String CREATE_THREAD = "create_thread";
    /** "threadId": String; "recipients": ArrayList of PickedUser. FetchThreadResult. */
    public static final String ADD_MEMBERS = "add_members";
    /** "threadId": String; "participantId": String, absent to leave the thread. FetchThreadResult. */
    public static final String REMOVE_MEMBER = "remove_member";
    /** "markThreadParams": MarkThreadParams. No result. */
    public static final String MARK_THREAD = "mark_thread";
    /** "modifyThreadParams": ModifyThreadParams. FetchThreadResult. */
    public static final String MODIFY_THREAD = "modify_thread";
    /** "deleteThreadParams": DeleteThreadParams. No result. */
    public static final String DELETE_THREAD = "delete_thread";
    /** "deleteMessagesParams": DeleteMessagesParams. No result. */
    public static final String DELETE_MESSAGES = "delete_messages";
    /** "mediaResource": MediaResource, a photo. The Share that points at it. */
    public static final String UPLOAD_SHARE = "upload_share";
    /** "accessToken": another app's session token. A Bundle of "userId" and "accessToken". */
    public static final String AUTH_SSO = "auth_sso";
    /** "type" ("c2dm") and "token": where the server pushes this device's messages (PushManager). */
    public static final String REGISTER_PUSH = "register_push";
    /** "notificationSetting": NotificationSetting, the user's setting for all threads. No result. */
    public static final String SET_GLOBAL_NOTIFICATION_SETTING = "set_global_notification_setting";
    /** Uploads the analytics logs (AnalyticsUploadHandler). */
    public static final String ANALYTICS_UPLOAD = "analytics_upload";
    /** "getDeviceLocationParams": GetDeviceLocationParams (LocationServiceHandler). */
    public static final String GET_DEVICE_LOCATION = "get_device_location";

    public OperationTypes() {
    }
}
