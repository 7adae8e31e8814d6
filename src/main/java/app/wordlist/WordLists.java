/*
 * Static lookup tables for word handling: dictionary names to use and to leave out, per-language
 * weights seeded with a "default" entry, a fixed coefficient array, and two word sets, skipWords
 * and neutralWords. Lookups against the sets are exact, case-sensitive String matches, so a word
 * matches only in the lower-case form listed here. Instances hold a language code, two locale
 * flags and a Weight, and none of the tables depend on them.
 */
package app.wordlist;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class WordLists {
    /**
     * Dictionary names treated as primary; a name counts only if it matches exactly.
     */
    public static final HashSet primaryDictionaries = new HashSet(Arrays.asList("main"));
    /**
     * Kept apart from primaryDictionaries: no name appears in both, so a dictionary can't be
     * primary and excluded at once.
     */
    public static final HashSet excludedDictionaries = new HashSet(Arrays.asList("contacts", "user"));
    /**
     * Filled by the static block below with a single "default" entry when the class loads.
     */
    public static final HashMap weightsByLanguage = new HashMap();
    /**
     * Fifteen values in a fixed order: ten positive, then five negative.
     */
    public static final double[] coefficients = {1.7928873d, 1.54950464d, 1.43359016d, 1.29144903d, 1.16930186d, 1.16903069d, 0.80747251d, 0.54344403d, 0.54188227d, 0.667119d, -0.27196123d, -1.72564192d, -0.84847787d, -0.54705316d, -0.30724115d};
    /**
     * HashSet ignores repeated entries, so listing a word twice is harmless. "ha" is also in
     * neutralWords, so one word can match both sets.
     */
    public static final HashSet skipWords = new HashSet(Arrays.asList("pico", "cha", "chu", "dexter", "pika", "col", "cos", "cru", "cul", "cya", "dak", "dbl", "dds", "deb", "dei", "dey", "din", "dit", "mach", "calking", "babu", "doh", "dou", "drs", "mako", "bala", "anima", "bank", "malo", "manu", "batt", "eau", "eee", "eep", "eid", "els", "ems", "barbie", "golem", "exo", "ness", "gran", "gras", "kyrie", "peters", "fas", "fem", "sunn", "diff", "av", "cf", "cl", "co", "cu", "db", "el", "em", "er", "et", "fr", "ga", "gn", "ha", "ho", "hu", "ic", "ik", "il", "im", "jk", "lb", "fum", "fut", "ma", "entre", "fwd", "na", "nd", "ng", "oo", "os", "ow", "oy", "pa", "fyn", "pk", "po", "py", "qr", "qt", "rs", "sh", "bello", "st", "sy", "ta", "tc", "ts", "uf", "ui", "un", "uw", "vu", "wb", "gah", "gat", "xd", "type", "yt", "za", "bonjour", "gov", "grr", "gtg", "gur", "narcos", "lala", "espanol", "wasa", "hbu", "heh", "hel", "wawa", "chia", "hoi", "hoy", "pappi", "mein", "megs", "bene", "chon", "mell", "chihuahua", "meno", "beth", "ich", "lookin", "poco", "sheila", "pacman", "dominos", "ile", "pong", "inc", "ying", "madre", "pointe", "jai", "jem", "bonne", "knives", "jin", "boney", "lunchables", "jus", "kail", "kaka", "kana", "kae", "whataburger", "kea", "kel", "leat", "koa", "kos", "brandons", "kum", "kun", "midway", "bandana", "bandaid", "aero", "walla", "lets", "lar", "las", "aviso", "itachi", "quin", "liq", "bien", "players", "prob", "luk", "mila", "tarnation", "fanta", "aftr", "libre", "meg", "mes", "mfr", "mhm", "mondo", "agas", "moi", "mol", "mos", "mor", "psst", "este", "nar", "nee", "nek", "ney", "nic", "hooka", "keef", "nvm", "droid", "obj", "obs", "vers", "oka", "ole", "lugar", "opp", "ops", "coll", "cosa", "nota", "lilo", "coney", "aire", "blub", "pah", "pak", "pau", "pay", "kellys", "cldnt", "pkg", "bueno", "pon", "poo", "pos", "psy", "pts", "pul", "pur", "ricco", "prima", "taka", "tati", "tata", "qui", "morro", "rai", "rec", "rei", "rel", "ria", "modo", "vide", "malik", "duro", "moko", "mony", "alls", "outa", "moms", "bora", "kina", "moto", "sao", "sav", "kish", "sci", "sch", "horas", "viva", "shi", "soi", "sqq", "amir", "sys", "sadi", "taj", "tai", "tay", "tel", "garde", "tiu", "tow", "tsk", "tty", "sativa", "uke", "tete", "ull", "grama", "touche", "bris", "lunes", "banda", "mande", "urs", "uto", "cums", "loma", "lota", "vac", "val", "indica", "mortgage", "vir", "oyes", "barca", "limon", "wat", "wbu", "wel", "wen", "wer", "toons", "rato", "wya", "thon", "sett", "argh", "bunn", "bust", "kota", "chads", "easter", "triste", "kaiser", "zee", "fait", "shah", "ahold", "shan", "shel", "sarai", "finals", "sher", "perfecto", "playa", "benadryl", "stoney", "jour", "sino", "thanx", "mingo", "imma", "gutta", "recon", "feds", "skol", "ebon", "tyron", "tock", "tody", "kung", "kush", "tori", "toro", "ayer", "marshalls", "carne", "agora", "triller", "madres", "hilla", "haute", "adios", "primero", "pell", "whiney", "perf", "smurfs", "amigas", "trow", "sola", "hora", "sora", "aah", "aga", "ain", "cade", "ams", "amr", "amu", "ani", "asl", "calc", "aso", "nama", "avg", "sippy", "bal", "bam", "bes", "dees", "dele", "ttyl", "boe", "boh", "bon", "dems", "brb", "bre", "paisa", "tums", "gogo", "para", "mast", "lg", "gusto", "gel", "lo", "yo", "ave", "deja"));
    /**
     * Variants are listed one by one: "hm" through "hmmmmm", "ah" through "ahhh" and "oh" through
     * "ohhhh". A longer run such as "hmmmmmm" is therefore not matched.
     */
    public static final HashSet neutralWords = new HashSet(Arrays.asList("hm", "hmm", "hmmm", "hmmmm", "hmmmmm", "ya", "yaa", "ah", "ahh", "ahhh", "ha", "haha", "hahaha", "hahahaha", "lol", "loll", "hi", "hay", "hey", "oh", "ohh", "ohhh", "ohhhh"));
    /**
     * Instance state, unset until assigned: hasLocale and isEnglish start false, and language and
     * weight start null.
     */
    public boolean hasLocale;
    public boolean isEnglish;
    public String language;
    public Weight weight;

    /**
     * Has no fields, so all Weight objects behave alike; the int constructor only delegates to the
     * no-argument one.
     */
    public static final class Weight {
        public Weight() {
        }

        public Weight(int value) {
            this();
        }
    }

    static {
        // Static initialisers run in source order, so the map already exists when this put runs at
        // class load.
        weightsByLanguage.put("default", new Weight(0));
    }
}
