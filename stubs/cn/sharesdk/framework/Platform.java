/*
 * Stand-in for ShareSDK's share platform (the Mob/ShareSDK client is not served by any registry,
 * and the real platforms hand the content to other apps such as WeChat). A platform here has a
 * name and keeps the last content it was asked to share.
 */
package cn.sharesdk.framework;

/** One share target, named by {@link #getName()}. */
public abstract class Platform {

    /** The action code reported to a {@link PlatformActionListener} for a share. */
    public static final int ACTION_SHARE = 9;

    private volatile ShareParams lastShared;

    /** The platform's name, equal to the NAME constant of its class. */
    public abstract String getName();

    /** Shares the content: here it is kept as {@link #getLastShared()}. */
    public void share(ShareParams params) {
        lastShared = params;
    }

    /** The content last shared through this platform, or null. */
    public ShareParams getLastShared() {
        return lastShared;
    }

    /** What is shared: a title, a text, a link and an image address. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String url;
        private String imageUrl;

        public int getShareType() {
            return shareType;
        }

        /** The kind of content (4 is a web page). */
        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
