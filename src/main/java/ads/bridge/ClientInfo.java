package ads.bridge;

import app.ads.LogFormatter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientInfo {
    public final boolean enabled;
    public final List entries;
    public final String name;
    public final String value;

    public ClientInfo(String name, String value, List entries, boolean enabled) {
        this.enabled = enabled;
        this.entries = Collections.unmodifiableList(new ArrayList(entries));
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            if (ClientInfo.class != o.getClass()) {
                return false;
            } else {
                ClientInfo other = (ClientInfo) o;
                if (this.enabled != other.enabled) {
                    return false;
                } else if (!this.entries.equals(other.entries)) {
                    return false;
                } else {
                    String name = this.name;
                    if (name != null) {
                        if (!name.equals(other.name)) {
                            return false;
                        }
                    } else if (other.name != null) {
                        return false;
                    }

                    String value = this.value;
                    String otherValue = other.value;
                    if (value != null) {
                        return value.equals(otherValue);
                    } else {
                        return otherValue == null;
                    }
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        byte enabledHash;
        if (this.enabled) {
            enabledHash = 1;
        } else {
            enabledHash = 0;
        }

        int result = (enabledHash * 31 + this.entries.hashCode()) * 31;
        String text = this.name;
        int textHash;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        result = (result + textHash) * 31;
        text = this.value;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        return result + textHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", "")).append(this.enabled);
        builder.append(StringFog.decrypt("", "")).append(this.entries);
        builder.append(StringFog.decrypt("", "")).append(this.name).append('\'');
        builder.append(StringFog.decrypt("", ""));
        return LogFormatter.concat(builder, this.value, "'}");
    }
}
