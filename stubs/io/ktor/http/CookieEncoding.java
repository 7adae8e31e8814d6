// Stand-in for Ktor's io.ktor.http.CookieEncoding (Ktor is not on the build): the enum's constants, whose
// serializer the merged app.provider.NetworkFactory builds for its last kind. Nothing here builds that kind.
package io.ktor.http;

public enum CookieEncoding {
    RAW, DQUOTES, URI_ENCODING, BASE64_ENCODING
}
