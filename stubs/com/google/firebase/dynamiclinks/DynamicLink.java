// Stand-in for Firebase Dynamic Links' com.google.firebase.dynamiclinks.DynamicLink and its
// builders: the long link is the domain URI prefix with the parameters as query arguments; a short
// link needs the link service, which is not rebuilt, so asking for one gives a failed task.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static class AndroidParameters {
        final String packageName;
        final int minVersion;

        AndroidParameters(String packageName, int minVersion) {
            this.packageName = packageName;
            this.minVersion = minVersion;
        }

        public static class Builder {
            private final String packageName;
            private int minVersion;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setMinimumVersion(int minVersion) {
                this.minVersion = minVersion;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, minVersion);
            }
        }
    }

    public static class IosParameters {
        final String bundleId;
        final String appStoreId;

        IosParameters(String bundleId, String appStoreId) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
        }

        public static class Builder {
            private String bundleId;
            private String appStoreId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            /** The bundle id the app answers to: it replaces the one the builder was made with. */
            public Builder setCustomScheme(String bundleId) {
                this.bundleId = bundleId;
                return this;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId);
            }
        }
    }

    public static class SocialMetaTagParameters {
        final String title;
        final String description;
        final Uri image;

        SocialMetaTagParameters(String title, String description, Uri image) {
            this.title = title;
            this.description = description;
            this.image = image;
        }

        public static class Builder {
            private String title;
            private String description;
            private Uri image;

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setImageUrl(Uri image) {
                this.image = image;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description, image);
            }
        }
    }

    public static class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters android;
        private IosParameters ios;
        private SocialMetaTagParameters social;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters android) {
            this.android = android;
            return this;
        }

        public Builder setIosParameters(IosParameters ios) {
            this.ios = ios;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters social) {
            this.social = social;
            return this;
        }

        /** The long link. */
        public DynamicLink buildDynamicLink() {
            Uri.Builder uri = Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", String.valueOf(link));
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
            return new DynamicLink(uri.build());
        }

        /** Needs the link service, so the task fails. */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            return Tasks.forException(new IllegalStateException("short links are not available"));
        }
    }
}
