package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public abstract class Tokenizer {
    public static final String ACCEPT_PREFIX;
    public static final String ACCEPT_SUFFIX;
    public static final Pattern QUOTED_PATTERN;
    public static final Pattern DOUBLE_QUOTED_PATTERN;
    public static final Pattern SINGLE_QUOTED_PATTERN;
    public static final Pattern WORD_PATTERN;
    public static final Pattern NUMBER_PATTERN;
    public static final Pattern IDENTIFIER_PATTERN;
    public static final Pattern SYMBOL_PATTERN;
    public static final Pattern OPERATOR_PATTERN;
    public static final List KEYWORDS;

    static {
        StringFog.decrypt("", "");
        ACCEPT_PREFIX = StringFog.decrypt("", "");
        ACCEPT_SUFFIX = StringFog.decrypt("", "");
        QUOTED_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        DOUBLE_QUOTED_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        SINGLE_QUOTED_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        WORD_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        NUMBER_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        IDENTIFIER_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        SYMBOL_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        OPERATOR_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        KEYWORDS = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")});
    }

    public static String matchAt(Pattern pattern, String input, int from) {
        Matcher matcher = pattern.matcher(input);
        matcher.region(from, input.length());
        if (matcher.find()) {
            return input.substring(matcher.start(), matcher.end());
        }
        return null;
    }

    // Splits the input into tokens; input that matches nothing is logged and skipped.
    public static ArrayList tokenize(String logTag, String sourceInfo, String input) {
        ArrayList tokens = new ArrayList();
        int i = 0;
        while (i < input.length()) {
            int next = i + 1;
            char nextChar = 0;
            if (next < input.length()) {
                nextChar = input.charAt(next);
            }
            char charAt = input.charAt(i);
            switch (charAt) {
                case '\"':
                    String doubleQuoted = matchAt(DOUBLE_QUOTED_PATTERN, input, i);
                    if (doubleQuoted == null) {
                        ErrorLogger.logError(com.applovin.impl.e9_2.b("", "", logTag), StringUtils.formatMessage("", "", sourceInfo, new StringBuilder().append(StringFog.decrypt("", "")).append(i)), null, null);
                        i = next;
                        break;
                    } else {
                        String inner = SubstringHelper.trimEnds(1, 1, doubleQuoted);
                        tokens.add(new Token2(TokenType.STRING, inner));
                        i += inner.length() + 2;
                        break;
                    }
                case '\'':
                    String singleQuoted = matchAt(SINGLE_QUOTED_PATTERN, input, i);
                    if (singleQuoted == null) {
                        ErrorLogger.logError(com.applovin.impl.e9_2.b("", "", logTag), StringUtils.formatMessage("", "", sourceInfo, new StringBuilder().append(StringFog.decrypt("", "")).append(i)), null, null);
                        i = next;
                        break;
                    } else {
                        String inner = SubstringHelper.trimEnds(1, 1, singleQuoted);
                        if (inner.length() == 1) {
                            char ch = inner.charAt(0);
                            tokens.add(new Token2(TokenType.INTEGER, String.valueOf((int) ch)));
                        } else {
                            tokens.add(new Token2(TokenType.STRING, inner));
                        }
                        i = inner.length() + 2 + i;
                        break;
                    }
                case '%':
                case '(':
                case ')':
                case '*':
                case ',':
                case '.':
                case ':':
                case ';':
                case '?':
                case '[':
                case ']':
                case '{':
                case '}':
                    tokens.add(new Token2(TokenType.PUNCTUATION, "" + input.charAt(i)));
                    i = next;
                    break;
                case '+':
                    if (nextChar != '+') {
                        tokens.add(new Token2(TokenType.PUNCTUATION, "" + input.charAt(i)));
                        i = next;
                        break;
                    } else {
                        tokens.add(new Token2(TokenType.PUNCTUATION, StringFog.decrypt("", "")));
                        i += 2;
                        break;
                    }
                case '-':
                    if (nextChar != '-') {
                        tokens.add(new Token2(TokenType.PUNCTUATION, "" + input.charAt(i)));
                        i = next;
                        break;
                    } else {
                        tokens.add(new Token2(TokenType.PUNCTUATION, StringFog.decrypt("", "")));
                        i += 2;
                        break;
                    }
                case '/':
                    tokens.add(new Token2(TokenType.PUNCTUATION, "" + input.charAt(i)));
                    i = next;
                    break;
                case '<':
                case '=':
                case '>':
                case '!':
                    if (nextChar == '=') {
                        tokens.add(new Token2(TokenType.PUNCTUATION, StringUtils.appendText(new StringBuilder().append(input.charAt(i)), "", "")));
                        i += 2;
                        break;
                    } else {
                        tokens.add(new Token2(TokenType.PUNCTUATION, "" + input.charAt(i)));
                        i = next;
                        break;
                    }
                case '\n':
                    i = next;
                    break;
                default:
                    if (Character.isWhitespace(input.charAt(i))) {
                        i++;
                        break;
                    } else {
                        String tokenStr = "";
                        TokenType type = TokenType.RAW;
                        String matched2 = matchAt(IDENTIFIER_PATTERN, input, i);
                        if (TextUtils.isEmpty(matched2)) {
                            type = TokenType.IDENTIFIER;
                            matched2 = matchAt(QUOTED_PATTERN, input, i);
                            if (!TextUtils.isEmpty(matched2)) {
                                tokenStr = matched2;
                            } else {
                                matched2 = tokenStr;
                            }
                            if (!matched2.equals(ACCEPT_PREFIX) && !matched2.equals(ACCEPT_SUFFIX)) {
                                if (KEYWORDS.contains(matched2)) {
                                    type = TokenType.KEYWORD;
                                } else {
                                    matched2 = tokenStr;
                                }
                            } else {
                                type = TokenType.BOOLEAN;
                            }
                        } else {
                            tokenStr = matched2;
                        }
                        if (TextUtils.isEmpty(tokenStr)) {
                            type = TokenType.DOUBLE;
                            tokenStr = matchAt(WORD_PATTERN, input, i);
                        }
                        if (TextUtils.isEmpty(tokenStr)) {
                            type = TokenType.INTEGER;
                            tokenStr = matchAt(NUMBER_PATTERN, input, i);
                        }
                        if (TextUtils.isEmpty(tokenStr)) {
                            type = TokenType.PUNCTUATION;
                            tokenStr = matchAt(OPERATOR_PATTERN, input, i);
                        }
                        if (TextUtils.isEmpty(tokenStr)) {
                            type = TokenType.PUNCTUATION;
                            tokenStr = matchAt(SYMBOL_PATTERN, input, i);
                        }
                        if (!TextUtils.isEmpty(tokenStr)) {
                            tokens.add(new Token2(type, tokenStr));
                            i += tokenStr.length();
                            break;
                        } else {
                            ErrorLogger.logError(com.applovin.impl.e9_2.b("", "", logTag), StringUtils.formatMessage("", "", sourceInfo, new StringBuilder().append(StringFog.decrypt("", "")).append(input.charAt(i)).append(StringFog.decrypt("", "")).append(i)), null, null);
                            i = next;
                            break;
                        }
                    }
            }
        }
        return tokens;
    }
}
