/*
 * Groups four enums that each pair a constant with a fixed integer code, read back through getType
 * or getValue. Codes are set only in the constructors and never change afterwards. The same
 * constant name can carry different codes in different enums, so callers must pick the enum that
 * matches their context.
 */
package com.renviza.hdzg.model;

public class EnumType {

    public enum CommonFileType {
        Album(1),
        Audio(2),
        Video(3),
        Doc(4),
        AudioBook(5),
        Book(6);

        private int mType;

        CommonFileType(int type) {
            this.mType = type;
        }
        public int getType() {
            return this.mType;
        }
    }

    /**
     * 图库文件
     */
    public enum AlbumType {
        Video(2),
        TK_Art(4);

        private int mType;

        AlbumType(int type) {
            this.mType = type;
        }
        public int getValue() {
            return this.mType;
        }
    }

    /**
     * 历史播放记录类型
     */
    public enum LogType {
        Audio(2),
        Video(3),
        AudioBook(4),
        Book(14),
        BookList(15);

        private int mType;

        LogType(int type) {
            this.mType = type;
        }
        public int getType() {
            return this.mType;
        }
    }

    /**
     * 媒体文件
     */
    public enum MediaFileType {
        /**
         * Codes here start at 0, so Audio is 0 in this enum while Audio is 2 in CommonFileType and
         * LogType.
         */
        Audio(0),
        Video(1);

        private int mType;

        MediaFileType(int type) {
            this.mType = type;
        }
        public int getValue() {
            return this.mType;
        }
    }
}
