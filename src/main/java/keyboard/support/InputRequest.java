/*
 * Holds the word being composed: the typed text, lowercase per-code-point copies in codePoints
 * with tap positions in positionStats, and counters for capitals, digits and trailing apostrophes.
 * addCodePoint appends one code point with locale-specific handling. Vietnamese text is rewritten
 * through VietnameseTelex. Thai, Lao and Khmer text of 8 or more chars is segmented, and all but
 * the last word are committed through InputController. Each edit keeps codePointCount in step with
 * typedText through updateCodePointCount and records lastCodePointCount for isCountChanged. The
 * copy constructor takes a snapshot of another request.
 */
package keyboard.support;

import app.input.InputController;
import app.sticker.Key;
import app.sticker.KeyboardLayout;
import input.gesture.Gesture;
import app.keyboard.ui.KeyboardLayoutHelper;
import vn.syderix.VietnameseTelex;
import text.wordbreak.KhmerWordSegmenter;
import text.wordbreak.LaoWordSegmenter;
import text.wordbreak.ThaiWordSegmenter;

import java.util.Arrays;
import java.util.List;

public final class InputRequest {
    /**
     * Holds 48 slots; code points at index 48 or beyond are not stored here, though typedText
     * keeps growing.
     */
    public int[] codePoints;
    public final Gesture positionStats = new Gesture(48);
    public final StringBuilder typedText;
    public int digitCount;
    public int codePointCount;
    public int inputType;
    public int lastCodePointCount;
    public String committedWord;
    public int upperCaseCount; 
    public boolean isAutoCapitalized;
    /**
     * Set to null by every edit; nothing in this class fills it.
     */
    public String cachedText;
    /**
     * Length of the run of apostrophes (code point 39) at the end of typedText.
     */
    public int consecutiveApostrophes;
    public boolean isSetFromSequence;
    public boolean skipPositionData;
    public InputRequest() {
        codePoints = new int[48];
        typedText = new StringBuilder(48);
        cachedText = null;
        
        consecutiveApostrophes = 0;
        isSetFromSequence = false;
        skipPositionData = false;
        lastCodePointCount = 0;
        committedWord = null;
        this.updateCodePointCount();
    }
    public final void addCodePoint(final int codePoint, final int x, int y) {
    	// The count before appending is the slot for the new code point. For example, after "ab"
    	// the count is 2, so the new code point goes to codePoints[2].
    	int index = codePointCount;
    	int value = codePoint;
    	int pointX = x;
    	int pointY = y;
        final StringBuilder typedText = this.typedText;
        boolean isVietnameseInput = KeyboardLayoutHelper.isLocaleEquals("vi");
        if (isVietnameseInput) {
            if (typedText != null) {
            	if (VietnameseTelex.instance == null) {
            		synchronized (VietnameseTelex.class) {
            			if (VietnameseTelex.instance == null) {
            				VietnameseTelex.instance = new VietnameseTelex(false);
            			}
            		}
            	}
            	VietnameseTelex vInput = VietnameseTelex.instance;
            	// addChar receives the current text twice and may return a rewritten word; a null
            	// or empty result falls back to appending the raw char.
            	String newText = vInput.addChar((char) value, typedText.toString(), typedText.toString());
            	if (newText != null && newText.length() > 0) {
            		typedText.setLength(0);
            		typedText.append(newText);
            	}else {
            		typedText.append(String.valueOf((char) value));
            	}
            }
        	this.updateCodePointCount();
        	this.lastCodePointCount = this.codePointCount;
        } else if (KeyboardLayoutHelper.isLocaleEquals("th") || KeyboardLayoutHelper.isLocaleEquals("lo_LA") || KeyboardLayoutHelper.isLocaleEquals("km_KH")) {
        	typedText.appendCodePoint(value);
        	this.updateCodePointCount();
        	this.lastCodePointCount = this.codePointCount;
        	List<String> sl = null;
        	// Segmentation runs only once typedText has at least 8 UTF-16 chars.
        	if(typedText.length() >= 8){
        		if (KeyboardLayoutHelper.isLocaleEquals("th")) {
                    sl = ThaiWordSegmenter.segment(typedText.toString());
                } else if (KeyboardLayoutHelper.isLocaleEquals("lo_LA")) {
                	sl = LaoWordSegmenter.segment(typedText.toString());
                } else if (KeyboardLayoutHelper.isLocaleEquals("km_KH")) {
                	sl = KhmerWordSegmenter.segment(typedText.toString());
                }
        	}
        	
        	// Commit all segmented words but the last, which stays as the typed text.
        	if(null != sl && sl.size() > 0){
				typedText.delete(0,typedText.length());
				
				if(sl.size() > 1){
					for (int i = 0; i < sl.size() - 1; i++) {
						String word = sl.get(i);
						InputController.DEFAULT.commitPlainText(word);
					}
				}
	    		// The last segment stays as the word still being composed.
	    		typedText.append(sl.get(sl.size() - 1));
	    		this.updateCodePointCount();
	    		this.lastCodePointCount = this.codePointCount;
	    		// When words were committed, the new code point is the last one of the remaining text;
	    		// earlier slots are refilled from it.
	    		if (sl.size() > 1) {
		    		// For example, a remaining text "abc" gives codePointCount 3 and index 2.
		    		// Slots 0 and 1 are refilled from the text with positions -1, and the new code
		    		// point goes to slot 2.
		    		index = Math.max(0, this.codePointCount - 1);
		    		int pos = 0;
		    		for (int i = 0; i < index && i < 48; i++) {
		    			int cp = typedText.codePointAt(pos);
		    			// Code points below 32 are stored unchanged; all others are lowercased.
		    			codePoints[i] = (cp < 32) ? cp : Character.toLowerCase(cp);
		    			if (!this.skipPositionData) {
		    				this.positionStats.xs.set(i, -1);
		    				this.positionStats.ys.set(i, -1);
		    			}
		    			pos = typedText.offsetByCodePoints(pos, 1);
		    		}
	    		}
			}
        	final int DICTIONARY_MAX_WORD_LENGTH = 48;
        	 if (index < DICTIONARY_MAX_WORD_LENGTH) {
                 codePoints[index] = (value < 32)
                         ? value : Character.toLowerCase(value);
                 if (!this.skipPositionData) {
                 	Gesture positionStats = this.positionStats;
                 	positionStats.xs.set(index, pointX);
                 	positionStats.ys.set(index, pointY);
                 	positionStats.ids.set(index, 0);
                 	positionStats.times.set(index, 0);
                 }
             }
        } else {
	        typedText.appendCodePoint(value);
	        this.updateCodePointCount();
	        this.lastCodePointCount = this.codePointCount;
	        final int DICTIONARY_MAX_WORD_LENGTH = 48;
	        if (index < DICTIONARY_MAX_WORD_LENGTH) {
	            codePoints[index] = (value < 32)
	                    ? value : Character.toLowerCase(value);
	            if (!this.skipPositionData) {
	            	Gesture positionStats = this.positionStats;
	            	positionStats.xs.set(index, pointX);
	            	positionStats.ys.set(index, pointY);
	            	positionStats.ids.set(index, 0);
	            	positionStats.times.set(index, 0);
	            }
	        }
        }
        // True when the first code point is uppercase, and it stays true only while later code
        // points are not uppercase. "Abc" ends true, while "AB" turns false at B.
        this.isAutoCapitalized = (index == 0) ? Character.isUpperCase(value)
                : this.isAutoCapitalized && !Character.isUpperCase(value);

        if (Character.isUpperCase(value)) ++upperCaseCount;
        if (Character.isDigit(value)) ++digitCount;
        // Any code point other than an apostrophe ends the trailing run.
        if (39 == value) {
            ++consecutiveApostrophes;
        } else {
            consecutiveApostrophes = 0;
        }
        this.cachedText = null;
    }
    public final void deleteLastCodePoint() {
        final int lastIndex = codePointCount;
        if (lastIndex > 0) {
        	StringBuilder typedText = this.typedText;
            final int lastPos = typedText.length();
            // A UTF-16 length is never below its code-point count, so this passes whenever
            // codePointCount is in sync.
            if(lastPos < lastIndex) return;
            try{
	            if (lastPos <= typedText.length()) {
		            int lastCodePoint = typedText.codePointBefore(lastPos);
		            // A supplementary code point occupies two chars, so both are removed.
		            if (Character.isSupplementaryCodePoint(lastCodePoint)) {
		                typedText.delete(lastPos - 2, lastPos);
		            } else {
		                typedText.deleteCharAt(lastPos - 1);
		            }
		
		            if (Character.isUpperCase(lastCodePoint)) --upperCaseCount;
		            if (Character.isDigit(lastCodePoint)) --digitCount;
	            }
            }catch(Exception e){}
            
            this.updateCodePointCount();
        }
        // An empty word cannot be auto-capitalized.
        if (codePointCount == 0) {
        	this.isAutoCapitalized = false;
        }
        // A positive run means the deleted code point was an apostrophe, so the run just shrinks
        // by one. Otherwise the new tail is recounted; for example, deleting "s" from "it''s"
        // finds a run of 2.
        if (consecutiveApostrophes > 0) {
            --consecutiveApostrophes;
        } else {
        	StringBuilder typedText = this.typedText;
        	int lastIndex2 = typedText.length();
            // Recount the apostrophes at the end of the remaining text.
            while (lastIndex2 > 0) {
                lastIndex2 = typedText.offsetByCodePoints(lastIndex2, -1);
                int lastCodePoint = typedText.codePointAt(lastIndex2);
                if (39 != lastCodePoint) {
                    break;
                }
                ++consecutiveApostrophes;
            }
        }
        lastCodePointCount = codePointCount;
        this.cachedText = null;
    }
    public final boolean isAllCaps() {
    	int codePointCount = this.codePointCount;
        // With 0 or 1 code points, the answer comes from inputType alone (7 or 3). Longer words
        // must be entirely uppercase.
        if (codePointCount <= 1) return (inputType == 7
                || inputType == 3);
        return upperCaseCount == codePointCount;
    }
    public final boolean isNotEmpty() {
        return codePointCount > 0;
    }
    /**
     * Edits here set both counts together. setWord for th, lo_LA and km_KH is the exception: it
     * leaves lastCodePointCount at 0, so this returns true for any non-empty word set that way.
     */
    public final boolean isCountChanged() {
    	final int lastPos = lastCodePointCount;
    	final int current = codePointCount;
        return lastPos != current;
    }
    public final void updateCodePointCount() {
    	final StringBuilder typedText = this.typedText;
        // Counts code points, not chars, so a surrogate pair counts once.
        this.codePointCount = typedText.codePointCount(0, typedText.length());
    }
    public final void reset() {
    	StringBuilder typedText = this.typedText;
        typedText.setLength(0);
        this.cachedText = null;
        this.upperCaseCount = 0;
        this.digitCount = 0;
        this.isAutoCapitalized = false;
        this.consecutiveApostrophes = 0;
        this.isSetFromSequence = false;
        this.skipPositionData = false;
        lastCodePointCount = 0;
        committedWord = null;
        this.updateCodePointCount();
    }
    /**
     * Rebuilds the word from charSequence, giving each code point the centre of its key. For
     * example, key x 10 and width 20 give x 20. The position is -1,-1 when there is no layout or
     * no key.
     */
    public final void setWord(CharSequence charSequence, KeyboardLayout layout) {
        reset();
        final int N = charSequence.length();
        for (int i = 0; i < N; i = Character.offsetByCodePoints(charSequence, i, 1)) {
            final int codePoint = Character.codePointAt(charSequence, i);
            int x, y;
            if(null == layout){
            	x = -1;
            	y = -1;
            }else {
            	Key key = layout.getKey(codePoint);
            	if(null == key){
            		x = -1;
            		y = -1;	
            	}else {
            		x = key.width/2 + key.x;
                	y = key.height/2 + key.y;
            	}
            }
            
            // For these locales addCodePoint is skipped, so no segmentation or commit happens. The
            // whole sequence is copied below, and codePoints and counters stay as reset left them.
            if (KeyboardLayoutHelper.isLocaleEquals("th") || KeyboardLayoutHelper.isLocaleEquals("lo_LA") || KeyboardLayoutHelper.isLocaleEquals("km_KH")) {
                continue;
            }
            addCodePoint(codePoint, x, y);
        }
        if (KeyboardLayoutHelper.isLocaleEquals("th") || KeyboardLayoutHelper.isLocaleEquals("lo_LA") || KeyboardLayoutHelper.isLocaleEquals("km_KH")) {
        	StringBuilder typedText = this.typedText;
            typedText.delete(0,typedText.length());
            typedText.append(charSequence);
            this.updateCodePointCount();
        }
        isSetFromSequence = true;
    }
    public InputRequest(InputRequest source) {
        // codePoints and typedText are fresh copies, so later edits to either request do not
        // change the other's arrays or text.
        codePoints = Arrays.copyOf(source.codePoints, source.codePoints.length);
        typedText = new StringBuilder(source.typedText.toString());
        final Gesture positionStats = this.positionStats;
        Gesture sourcepos = source.positionStats;
        positionStats.xs.copyFrom(sourcepos.xs);
        positionStats.ys.copyFrom(sourcepos.ys);
        positionStats.ids.copyFrom(sourcepos.ids);
        positionStats.times.copyFrom(sourcepos.times);
        this.upperCaseCount = source.upperCaseCount;
        this.digitCount = source.digitCount;
        this.isAutoCapitalized = source.isAutoCapitalized;
        this.inputType = source.inputType;
        this.consecutiveApostrophes = source.consecutiveApostrophes;
        this.isSetFromSequence = source.isSetFromSequence;
        this.skipPositionData = source.skipPositionData;
        lastCodePointCount = source.lastCodePointCount;
        this.committedWord = source.committedWord;
        
        // cachedText is not copied and stays null; codePointCount is recomputed from the copied
        // text.
        this.updateCodePointCount();
    }
}
