// Stand-in for Firebase Dynamic Links' DynamicLink and its parameter builders (obfuscated name bpt):
// the long link is the domain with the parameters as query arguments.
package unnamed;

import android.net.Uri;

public class bpt {
    private final Uri uri;

    bpt(Uri uri) {
        this.uri = uri;
    }

    /** getUri */
    public Uri a() {
        return uri;
    }

    /** AndroidParameters */
    public static class a {
        final String packageName;
        final int minVersion;

        a(String packageName, int minVersion) {
            this.packageName = packageName;
            this.minVersion = minVersion;
        }

        /** AndroidParameters.Builder */
        public static class a_2 {
            private final String packageName;
            private int minVersion;

            public a_2(String packageName) {
                this.packageName = packageName;
            }

            /** setMinimumVersion */
            public a_2 a(int minVersion) {
                this.minVersion = minVersion;
                return this;
            }

            /** build */
            public bpt.a a() {
                return new bpt.a(packageName, minVersion);
            }
        }
    }

    /** IosParameters */
    public static class c {
        final String bundleId;
        final String appStoreId;

        c(String bundleId, String appStoreId) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
        }

        /** IosParameters.Builder */
        public static class a {
            private String bundleId;
            private String appStoreId;

            public a(String bundleId) {
                this.bundleId = bundleId;
            }

            /** setCustomScheme: the bundle id the app answers to */
            public a a(String bundleId) {
                this.bundleId = bundleId;
                return this;
            }

            /** setAppStoreId */
            public a b(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            /** build */
            public bpt.c a() {
                return new bpt.c(bundleId, appStoreId);
            }
        }
    }

    /** SocialMetaTagParameters */
    public static class d {
        final String title;
        final String description;
        final Uri image;

        d(String title, String description, Uri image) {
            this.title = title;
            this.description = description;
            this.image = image;
        }

        /** SocialMetaTagParameters.Builder */
        public static class a {
            private String title;
            private String description;
            private Uri image;

            public a a(String title) {
                this.title = title;
                return this;
            }

            public a b(String description) {
                this.description = description;
                return this;
            }

            public a a(Uri image) {
                this.image = image;
                return this;
            }

            public bpt.d a() {
                return new bpt.d(title, description, image);
            }
        }
    }

    /** DynamicLink.Builder */
    public static class b {
        private Uri link;
        private String domain;
        private bpt.a android;
        private bpt.c ios;
        private bpt.d social;

        public b a(Uri link) {
            this.link = link;
            return this;
        }

        public b a(String domain) {
            this.domain = domain;
            return this;
        }

        public b a(bpt.a android) {
            this.android = android;
            return this;
        }

        public b a(bpt.c ios) {
            this.ios = ios;
            return this;
        }

        public b a(bpt.d social) {
            this.social = social;
            return this;
        }

        /** buildDynamicLink: the long link */
        public bpt a() {
            Uri.Builder uri = Uri.parse(domain).buildUpon().appendQueryParameter("link", String.valueOf(link));
            if (android != null) {
                uri.appendQueryParameter("apn", android.packageName).appendQueryParameter("amv", String.valueOf(android.minVersion));
            }
            if (ios != null) {
                uri.appendQueryParameter("ibi", ios.bundleId).appendQueryParameter("isi", ios.appStoreId);
            }
            if (social != null) {
                uri.appendQueryParameter("st", social.title).appendQueryParameter("sd", social.description);
                if (social.image != null) {
                    uri.appendQueryParameter("si", social.image.toString());
                }
            }
            return new bpt(uri.build());
        }

        /** buildShortDynamicLink: needs the link service, so the task fails */
        public bnx<bpw> a(int suffix) {
            return new bnx<bpw>(null, new IllegalStateException("short links are not available"));
        }
    }
}
