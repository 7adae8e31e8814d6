// Stand-in for Appodeal's AdCOM protobuf message Ad (explorestack protobuf; not served here): a
// plain holder with only the members this project reads.
package com.explorestack.protobuf.adcom;

import java.util.ArrayList;
import java.util.List;

public final class Ad {
    private final List<String> adomain = new ArrayList<>();
    private final List<String> bundle = new ArrayList<>();
    private final List<Object> extProto = new ArrayList<>();
    private Display display;
    private Video video;

    public String getAdomain(int index) { return adomain.get(index); }
    public String getBundle(int index) { return bundle.get(index); }
    public List<Object> getExtProtoList() { return extProto; }
    public Display getDisplay() { return display; }
    public Video getVideo() { return video; }

    public static final class Display {
        private String adm;
        private Banner banner;

        public String getAdm() { return adm; }
        public Banner getBanner() { return banner; }

        public static final class Banner {
            private final List<Object> extProto = new ArrayList<>();

            public List<Object> getExtProtoList() { return extProto; }
        }
    }

    public static final class Video {
        private String adm;

        public String getAdm() { return adm; }
    }
}
