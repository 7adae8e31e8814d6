package ads.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.compat.ScriptFunctionAdapter;

/**
 * Recursive-descent parser that turns a token list into interned expression and statement nodes.
 */
public final class ExpressionParser {
    public static final String keywordFirst;
    public static final String keywordSecond;
    public static final String keywordThird;
    public static final String keywordFourth;
    public static final String keywordFifth;
    public static final String keywordSixth;
    public static final String keywordSeventh;
    public static final String keywordEighth;
    public static final String keywordNinth;
    public static final String keywordTenth;
    public static final String keywordEleventh;
    public static final String keywordTwelfth;
    public static final String keywordThirteenth;
    // Interning caches: equal nodes are shared instead of duplicated.
    public static final HashMap expressionCache;
    public static final HashMap statementCache;
    public int index = 0;
    public int errorPosition = 0;
    public byte depth = 0;

    static {
        StringFog.decrypt("", "");
        keywordFirst = StringFog.decrypt("", "");
        keywordSecond = StringFog.decrypt("", "");
        keywordThird = StringFog.decrypt("", "");
        keywordFourth = StringFog.decrypt("", "");
        keywordFifth = StringFog.decrypt("", "");
        keywordSixth = StringFog.decrypt("", "");
        keywordSeventh = StringFog.decrypt("", "");
        keywordEighth = StringFog.decrypt("", "");
        keywordNinth = StringFog.decrypt("", "");
        keywordTenth = StringFog.decrypt("", "");
        keywordEleventh = StringFog.decrypt("", "");
        keywordTwelfth = StringFog.decrypt("", "");
        keywordThirteenth = StringFog.decrypt("", "");
        expressionCache = new HashMap<>();
        statementCache = new HashMap<>();
    }

    public static String formatError(String str, String str2, Object value, String str3) {
        String valuePart = value != null ? StringFog.decrypt("", "") + value : "";
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(str);
        builder.append(valuePart);
        StringUtils.appendPrefixed("", "", str2, builder);
        return builder.append(str3 != null ? com.applovin.impl.e9_2.b("", "", str3) : "").toString();
    }

    public static Evaluable internStatement(Evaluable statement) {
        Evaluable cached = (Evaluable) statementCache.get(statement);
        if (cached == null) {
            statementCache.put(statement, statement);
            return statement;
        }
        return cached;
    }

    public static ExpressionNode internExpression(ExpressionNode expression) {
        ExpressionNode cached = (ExpressionNode) expressionCache.get(expression);
        if (cached == null) {
            expressionCache.put(expression, expression);
            return expression;
        }
        return cached;
    }

    public final Token2 peekToken(ArrayList<Token2> arrayList) {
        try {
            if (this.index < arrayList.size()) {
                return arrayList.get(this.index);
            }
            return null;
        } catch (Exception e10) {
            throw new CodedException(this.errorPosition, e10, StringFog.decrypt("", ""));
        }
    }

    public final ExpressionNode parseAdditive(ArrayList<Token2> list) {
        ExpressionNode parseMultiplicative = parseMultiplicative(list);
        ExpressionNode leftOperand = null;
        char pendingOp = '\uffff';
        while (this.index < list.size()) {
            String str = consumeToken(list).text;
            char c5 = '\uffff';
            switch (str.hashCode()) {
                case 43:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 0;
                        break;
                    }
                    break;
                case 45:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 1;
                        break;
                    }
                    break;
                case 1376:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 2;
                        break;
                    }
                    break;
                case 1440:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 3;
                        break;
                    }
                    break;
            }
            switch (c5) {
                case 0:
                case 1:
                    leftOperand = combineAdditive(leftOperand, pendingOp, parseMultiplicative);
                    pendingOp = c5;
                    parseMultiplicative = parseMultiplicative(list);
                    break;
                case 2:
                    return combineAdditive(leftOperand, pendingOp, internExpression(new BindingDecorator((NameReference) parseMultiplicative)));
                case 3:
                    return combineAdditive(leftOperand, pendingOp, internExpression(new DecrementOperation((NameReference) parseMultiplicative)));
                default:
                    this.index--;
                    return combineAdditive(leftOperand, pendingOp, parseMultiplicative);
            }
        }
        return combineAdditive(leftOperand, pendingOp, parseMultiplicative);
    }

    private ExpressionNode combineAdditive(ExpressionNode left, char op, ExpressionNode right) {
        if (left == null) {
            return right;
        }
        if (op == 0) {
            return internExpression(new AddOperator(left, right));
        }
        return internExpression(new SubtractOperator(left, right, 0));
    }

    public final ExpressionNode parseLogicalAnd(ArrayList<Token2> list) {
        ExpressionNode parseComparison = parseComparison(list);
        if (this.index < list.size()) {
            String str = consumeToken(list).text;
            char c5 = '\uffff';
            switch (str.hashCode()) {
                case 1216:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 0;
                        break;
                    }
                    break;
                case 3968:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 1;
                        break;
                    }
                    break;
            }
            switch (c5) {
                case 0:
                    return internExpression(new AndCondition(parseComparison, parseLogicalAnd(list)));
                case 1:
                    return internExpression(new FallbackChain(parseComparison, parseLogicalAnd(list)));
                default:
                    this.index--;
                    break;
            }
        }
        return parseComparison;
    }

    public final ExpressionNode parsePostfix(ArrayList<Token2> list) {
        ExpressionNode parsePrimary = parsePrimary(list);
        while (this.index < list.size()) {
            String str = consumeToken(list).text;
            char c5 = '\uffff';
            switch (str.hashCode()) {
                case 46:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 0;
                        break;
                    }
                    break;
                case 91:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 1;
                        break;
                    }
                    break;
            }
            switch (c5) {
                case 0:
                    parsePrimary = parseSuffix(parsePrimary, list);
                    break;
                case 1:
                    ExpressionNode parseLogicalOr = parseLogicalOr(list);
                    checkToken(consumeToken(list), StringFog.decrypt("", ""), parseLogicalOr, StringFog.decrypt("", ""));
                    if (consumeToken(list).text.equals(StringFog.decrypt("", ""))) {
                        parsePrimary = internExpression(new JsonPutOperation(parsePrimary, parseLogicalOr, parseLogicalOr(list)));
                        break;
                    } else {
                        this.index--;
                        parsePrimary = internExpression(new IndexAccessExpression(parsePrimary, parseLogicalOr));
                        break;
                    }
                default:
                    this.index--;
                    return parsePrimary;
            }
        }
        return parsePrimary;
    }

    public final ExpressionNode parseMultiplicative(ArrayList<Token2> list) {
        ExpressionNode parsePostfix = parsePostfix(list);
        while (this.index < list.size()) {
            String str = consumeToken(list).text;
            char c5 = '\uffff';
            switch (str.hashCode()) {
                case 37:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 0;
                        break;
                    }
                    break;
                case 42:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 1;
                        break;
                    }
                    break;
                case 47:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 2;
                        break;
                    }
                    break;
            }
            switch (c5) {
                case 0:
                    parsePostfix = internExpression(new ModuloOperator(parsePostfix, parsePostfix(list), 0));
                    break;
                case 1:
                    parsePostfix = internExpression(new MultiplyOperator(parsePostfix, parsePostfix(list), 0));
                    break;
                case 2:
                    parsePostfix = internExpression(new DivisionOperator(parsePostfix, parsePostfix(list), 0));
                    break;
                default:
                    this.index--;
                    return parsePostfix;
            }
        }
        return parsePostfix;
    }

    public final ExpressionNode parseLogicalOr(ArrayList<Token2> list) {
        ExpressionNode parseLogicalAnd = parseLogicalAnd(list);
        if (this.index < list.size() && peekToken(list).text.equals(StringFog.decrypt("", ""))) {
            this.index++;
            ExpressionNode parseLogicalOr = parseLogicalOr(list);
            checkToken(consumeToken(list), StringFog.decrypt("", ""), parseLogicalOr, StringFog.decrypt("", ""));
            return internExpression(new TernaryExpression(parseLogicalAnd, parseLogicalOr, parseLogicalOr(list)));
        }
        return parseLogicalAnd;
    }

    public final ExpressionNode parsePrimary(ArrayList<Token2> list) {
        Token2 consumeToken = consumeToken(list);
        TokenType tokenType = consumeToken.type;
        if (tokenType == TokenType.IDENTIFIER) {
            String str = consumeToken.text;
            String str2 = consumeToken(list).text;
            char c5 = '\uffff';
            switch (str2.hashCode()) {
                case 40:
                    if (str2.equals(StringFog.decrypt("", ""))) {
                        c5 = 0;
                        break;
                    }
                    break;
                case 61:
                    if (str2.equals(StringFog.decrypt("", ""))) {
                        c5 = 1;
                        break;
                    }
                    break;
            }
            switch (c5) {
                case 0:
                    return internExpression(new FunctionCall(str, parseList(list, StringFog.decrypt("", ""), this::parseLogicalOr)));
                case 1:
                    return internExpression(new ChainedOperation((NameReference) internExpression(new NameReference(str)), parseLogicalOr(list)));
                default:
                    this.index--;
                    return internExpression(new NameReference(str));
            }
        } else if (tokenType == TokenType.STRING || tokenType == TokenType.INTEGER || tokenType == TokenType.DOUBLE || tokenType == TokenType.BOOLEAN) {
            if (tokenType == TokenType.INTEGER) {
                try {
                    return internExpression(new ValueWrapper(Integer.parseInt(consumeToken.text)));
                } catch (Exception e) {
                    try {
                        return internExpression(new ValueHolder(Long.parseLong(consumeToken.text)));
                    } catch (Exception e1) {
                        // Out of range for a long: kept as a string literal below.
                    }
                }
            } else if (tokenType == TokenType.DOUBLE) {
                return internExpression(new ObjectResult(Double.parseDouble(consumeToken.text)));
            } else if (tokenType == TokenType.BOOLEAN) {
                return internExpression(new SanitizedToString(Boolean.parseBoolean(consumeToken.text), 0));
            }
            return internExpression(new SanitizedToString(KeyNormalizer.normalize(consumeToken.text), 1));
        } else if (tokenType == TokenType.RAW) {
            return internExpression(new ScriptReturnValue(consumeToken.text));
        } else {
            if (tokenType == TokenType.KEYWORD) {
                String str3 = consumeToken.text;
                char c10 = '\uffff';
                switch (str3.hashCode()) {
                    case 3392903:
                        if (str3.equals(keywordEleventh)) {
                            c10 = 0;
                            break;
                        }
                        break;
                    case 109801339:
                        if (str3.equals(keywordTwelfth)) {
                            c10 = 1;
                            break;
                        }
                        break;
                }
                switch (c10) {
                    case 0:
                        synchronized (SharedNodeHolder.class) {
                        }
                        return SharedNodeHolder.instance;
                    case 1:
                        checkToken(consumeToken(list), StringFog.decrypt("", ""), consumeToken, StringFog.decrypt("", ""));
                        return parseSuffix(internExpression(new NameReference(keywordTwelfth)), list);
                    default:
                        return null;
                }
            } else if (tokenType != TokenType.PUNCTUATION) {
                fail(StringFog.decrypt("", "") + consumeToken);
                return null;
            } else {
                String str4 = consumeToken.text;
                char c11 = '\uffff';
                switch (str4.hashCode()) {
                    case 33:
                        if (str4.equals(StringFog.decrypt("", ""))) {
                            c11 = 3;
                            break;
                        }
                        break;
                    case 40:
                        if (str4.equals(StringFog.decrypt("", ""))) {
                            c11 = 0;
                            break;
                        }
                        break;
                    case 45:
                        if (str4.equals(StringFog.decrypt("", ""))) {
                            c11 = 4;
                            break;
                        }
                        break;
                    case 91:
                        if (str4.equals(StringFog.decrypt("", ""))) {
                            c11 = 1;
                            break;
                        }
                        break;
                    case 123:
                        if (str4.equals(keywordEighth)) {
                            c11 = 2;
                            break;
                        }
                        break;
                }
                switch (c11) {
                    case 0:
                        ExpressionNode wrapped = internExpression(new WrappedExpression(parseLogicalOr(list)));
                        checkToken(consumeToken(list), StringFog.decrypt("", ""), wrapped, StringFog.decrypt("", ""));
                        return wrapped;
                    case 1:
                        return internExpression(new CompositeExpression(parseList(list, StringFog.decrypt("", ""), this::parseLogicalOr)));
                    case 2:
                        HashMap<String, ExpressionNode> hashMap = new HashMap<>();
                        for (Pair pair : (ArrayList<Pair>) parseList(list, StringFog.decrypt("", ""), new ObjectEntryParser(this))) {
                            hashMap.put((String) pair.first, (ExpressionNode) pair.second);
                        }
                        return internExpression(new ObjectExpression(hashMap));
                    case 3:
                        return internExpression(new NegatedRule(parsePostfix(list)));
                    case 4:
                        return internExpression(new SubtractOperator(internExpression(new ValueWrapper(0)), parsePostfix(list), 0));
                    default:
                        fail(StringFog.decrypt("", "") + consumeToken.text);
                        return null;
                }
            }
        }
    }

    public final Evaluable parseStatement(ArrayList<Token2> arrayList) {
        String str = consumeToken(arrayList).text;
        char c5 = 65535;
        switch (str.hashCode()) {
            case -934396624:
                if (str.equals(keywordFifth)) {
                    c5 = 4;
                    break;
                } else {
                    break;
                }
            case -567202649:
                if (str.equals(keywordSeventh)) {
                    c5 = 6;
                    break;
                } else {
                    break;
                }
            case 59:
                if (str.equals(StringFog.decrypt("", ""))) {
                    c5 = 0;
                    break;
                } else {
                    break;
                }
            case 123:
                if (str.equals(keywordEighth)) {
                    c5 = 7;
                    break;
                } else {
                    break;
                }
            case 3357:
                if (str.equals(keywordFirst)) {
                    c5 = 1;
                    break;
                } else {
                    break;
                }
            case 101577:
                if (str.equals(keywordThird)) {
                    c5 = 2;
                    break;
                } else {
                    break;
                }
            case 115131:
                if (str.equals(keywordNinth)) {
                    c5 = '\b';
                    break;
                } else {
                    break;
                }
            case 116519:
                if (str.equals(keywordThirteenth)) {
                    c5 = '\t';
                    break;
                } else {
                    break;
                }
            case 94001407:
                if (str.equals(keywordSixth)) {
                    c5 = 5;
                    break;
                } else {
                    break;
                }
            case 113101617:
                if (str.equals(keywordFourth)) {
                    c5 = 3;
                    break;
                } else {
                    break;
                }
        }
        switch (c5) {
            case 0:
                return internStatement(new OptionalNode(null));
            case 1: {
                expectToken(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                ExpressionNode condition = parseLogicalOr(arrayList);
                checkToken(consumeToken(arrayList), StringFog.decrypt("", ""), condition, StringFog.decrypt("", ""));
                Evaluable thenBranch = parseStatement(arrayList);
                Evaluable elseBranch = null;
                if (this.index < arrayList.size() && peekToken(arrayList).text.equals(keywordSecond)) {
                    this.index++;
                    elseBranch = parseStatement(arrayList);
                }
                return internStatement(new ConditionalExpression(condition, thenBranch, elseBranch, this.depth));
            }
            case 2: {
                expectToken(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                String separator = StringFog.decrypt("", "");
                ExpressionNode init;
                if (!peekToken(arrayList).text.equals(separator)) {
                    init = parseLogicalOr(arrayList);
                    checkToken(consumeToken(arrayList), separator, init, com.applovin.impl.e9_2.b("", "", separator));
                } else {
                    init = null;
                }
                ExpressionNode condition = parseLogicalOr(arrayList);
                checkToken(consumeToken(arrayList), StringFog.decrypt("", ""), condition, StringFog.decrypt("", ""));
                String closing = StringFog.decrypt("", "");
                ExpressionNode update = null;
                if (!peekToken(arrayList).text.equals(closing)) {
                    update = parseLogicalOr(arrayList);
                    checkToken(consumeToken(arrayList), closing, update, com.applovin.impl.e9_2.b("", "", closing));
                } else {
                    this.index++;
                }
                return internStatement(new LoopStatement(init, condition, update, parseStatement(arrayList)));
            }
            case 3: {
                expectToken(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                ExpressionNode parseLogicalOr = parseLogicalOr(arrayList);
                expectToken(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                return internStatement(new WhileNode(parseLogicalOr, parseStatement(arrayList)));
            }
            case 4: {
                Evaluable nullableWrapper;
                if (peekToken(arrayList).text.equals(StringFog.decrypt("", ""))) {
                    nullableWrapper = internStatement(new NullableWrapper(null));
                } else {
                    nullableWrapper = internStatement(new NullableWrapper(parseLogicalOr(arrayList)));
                }
                checkToken(consumeToken(arrayList), StringFog.decrypt("", ""), nullableWrapper, StringFog.decrypt("", ""));
                return nullableWrapper;
            }
            case 5:
                expectToken(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                return internStatement(new NullLiteralOperator());
            case 6:
                expectToken(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                return internStatement(new UndefinedLiteral());
            case 7:
                return parseSequence(arrayList);
            case '\b': {
                expectToken(arrayList, keywordEighth, StringFog.decrypt("", ""));
                SequenceExpression parseSequence = parseSequence(arrayList);
                expectToken(arrayList, keywordTenth, StringFog.decrypt("", ""));
                expectToken(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                Token2 consumeToken = consumeToken(arrayList);
                TokenType identifier = TokenType.IDENTIFIER;
                String decrypt2 = StringFog.decrypt("", "");
                if (!consumeToken.type.equals(identifier)) {
                    fail(formatError(identifier.toString(), consumeToken.type.toString(), parseSequence, decrypt2));
                    return null;
                }
                NameReference nameReference = (NameReference) internExpression(new NameReference(consumeToken.text));
                expectToken(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                expectToken(arrayList, keywordEighth, StringFog.decrypt("", ""));
                return internStatement(new TryCatchNode(parseSequence, parseSequence(arrayList), nameReference));
            }
            case '\t':
                return internStatement(new CommandList(parseList(arrayList, StringFog.decrypt("", ""), new com.google.android.exoplayer2.ui.DeclarationItemParser(this))));
            default:
                this.index--;
                ExpressionNode parseLogicalOr3 = parseLogicalOr(arrayList);
                checkToken(consumeToken(arrayList), StringFog.decrypt("", ""), parseLogicalOr3, StringFog.decrypt("", ""));
                return internStatement(new OptionalNode(parseLogicalOr3));
        }
    }

    public final ExpressionNode parseComparison(ArrayList<Token2> list) {
        ExpressionNode parseAdditive = parseAdditive(list);
        if (this.index < list.size()) {
            String str = consumeToken(list).text;
            char c5 = '\uffff';
            switch (str.hashCode()) {
                case 60:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 0;
                        break;
                    }
                    break;
                case 62:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 1;
                        break;
                    }
                    break;
                case 1084:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 2;
                        break;
                    }
                    break;
                case 1921:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 3;
                        break;
                    }
                    break;
                case 1952:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 4;
                        break;
                    }
                    break;
                case 1983:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        c5 = 5;
                        break;
                    }
                    break;
            }
            switch (c5) {
                case 0:
                    return internExpression(new EqualOperator(parseAdditive, parseComparison(list), 1));
                case 1:
                    return internExpression(new StringComparisonRule(parseAdditive, parseComparison(list), 1));
                case 2:
                    return internExpression(new NegativeRangeRule(parseAdditive, parseComparison(list), 1));
                case 3:
                    return internExpression(new LabelledTask(parseAdditive, parseComparison(list), 1));
                case 4:
                    return internExpression(new NonPositiveRule(parseAdditive, parseComparison(list), 1));
                case 5:
                    return internExpression(new BitwiseShiftOperation(parseAdditive, parseComparison(list), 1));
                default:
                    this.index--;
                    break;
            }
        }
        return parseAdditive;
    }

    public final ArrayList parseList(ArrayList arrayList, String str, ResultEvaluator itemParser) {
        ArrayList arrayList2 = new ArrayList();
        if (!consumeToken(arrayList).text.equals(str)) {
            this.index--;
            arrayList2.add(itemParser.invoke(arrayList));
            Token2 consumeToken = consumeToken(arrayList);
            while (consumeToken.text.equals(StringFog.decrypt("", ""))) {
                arrayList2.add(itemParser.invoke(arrayList));
                consumeToken = consumeToken(arrayList);
            }
            StringBuilder builder = new StringBuilder();
            StringUtils.appendPrefixed("", "", str, builder);
            checkToken(consumeToken, str, arrayList2, StringUtils.appendAndBuild(builder, "", ""));
        }
        return arrayList2;
    }

    public final SequenceExpression parseSequence(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        byte blockDepth = ++this.depth;
        Token2 peekToken = consumeToken(arrayList);
        while (!peekToken.text.equals(StringFog.decrypt("", ""))) {
            this.index--;
            this.errorPosition++;
            arrayList2.add(parseStatement(arrayList));
            peekToken = consumeToken(arrayList);
        }
        this.errorPosition++;
        this.depth = (byte) (this.depth - 1);
        return (SequenceExpression) internStatement(new SequenceExpression(arrayList2, blockDepth));
    }

    public final Token2 consumeToken(List<Token2> list) {
        try {
            if (this.index < list.size()) {
                List<Token2> list2 = list;
                int i = this.index;
                this.index = i + 1;
                return list2.get(i);
            }
            throw new CodedException(this.errorPosition, null, StringFog.decrypt("", ""));
        } catch (Exception e10) {
            throw new CodedException(this.errorPosition, e10, StringFog.decrypt("", ""));
        }
    }

    public final ExpressionNode parseSuffix(ExpressionNode expressionNode, ArrayList<Token2> list) {
        Token2 consumeToken = consumeToken(list);
        ArrayList leadingArguments = null;
        if (consumeToken.type != TokenType.IDENTIFIER) {
            throw new CodedException(this.errorPosition, null, StringFog.decrypt("", "") + consumeToken);
        }
        Token2 consumeToken2 = consumeToken(list);
        String name = consumeToken.text;
        if (consumeToken2.text.equals(StringFog.decrypt("", ""))) {
            leadingArguments = parseList(list, StringFog.decrypt("", ""), new ScriptFunctionAdapter(this));
            checkToken(consumeToken(list), StringFog.decrypt("", ""), leadingArguments, StringFog.decrypt("", ""));
        } else if (!consumeToken2.text.equals(StringFog.decrypt("", ""))) {
            this.index--;
            return internExpression(new FieldReadExpression(expressionNode, name));
        }
        return internExpression(new MethodInvocation(expressionNode, name, leadingArguments, parseList(list, StringFog.decrypt("", ""), this::parseLogicalOr)));
    }

    public final void fail(String str) {
        throw new CodedException(this.errorPosition, null, str);
    }

    public final void expectToken(ArrayList list, String str, String str2) {
        checkToken(consumeToken(list), str, null, str2);
    }

    public final void checkToken(Token2 token2, String str, Object value, String str2) {
        if (!token2.text.equals(str)) {
            StringBuilder builder = new StringBuilder();
            StringUtils.appendPrefixed("", "", str, builder);
            fail(formatError(StringUtils.appendAndBuild(builder, "", ""),
                    StringUtils.appendAndBuild(new StringBuilder().append(StringFog.decrypt("", "")).append(token2.text), "", ""),
                    value, str2));
        }
    }
}
