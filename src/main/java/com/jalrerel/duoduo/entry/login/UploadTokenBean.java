package com.jalrerel.duoduo.entry.login;

/**
 * The token for an upload to the file store.
 */
public class UploadTokenBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String upload_token;

        public String getUpload_token() {
            return upload_token;
        }
    }
}
