package ads.bridge;

/** Kinds of script tokens that {@link Tokenizer} produces and {@link ExpressionParser} reads. */
public enum TokenType {
    /** A name: a variable, function, field or method. */
    IDENTIFIER,
    /** A quoted text literal. */
    STRING,
    INTEGER,
    DOUBLE,
    BOOLEAN,
    /** A name taken as written, such as a qualified class name. */
    RAW,
    /** A reserved word of the script language. */
    KEYWORD,
    /** An operator or bracket. */
    PUNCTUATION
}
