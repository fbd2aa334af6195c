package org.wlf.filedownloader.base;

/**
 * Replacement of the file-downloader library (org.wlf.filedownloader), which no registry here
 * serves: why an operation failed, as one of the TYPE_ strings of its subclasses.
 */
public class FailReason extends Exception {
    public static final String TYPE_NETWORK_DENIED = "TYPE_NETWORK_DENIED";
    public static final String TYPE_NETWORK_TIMEOUT = "TYPE_NETWORK_TIMEOUT";
    public static final String TYPE_URL_ILLEGAL = "TYPE_URL_ILLEGAL";
    public static final String TYPE_BAD_HTTP_RESPONSE_CODE = "TYPE_BAD_HTTP_RESPONSE_CODE";
    public static final String TYPE_HTTP_FILE_NOT_EXIST = "TYPE_HTTP_FILE_NOT_EXIST";

    private final String mType;

    public FailReason(String detailMessage, String type) {
        super(detailMessage);
        mType = type;
    }

    public String getType() {
        return mType;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + mType + ", message=" + getMessage() + "}";
    }
}
