package com.android.inputmethod.keyboard;

import java.util.ArrayList;

import app.sticker.Key;

/**
 * Which keys lie near each point of a keyboard: the keyboard is cut into a grid, and each cell
 * keeps the keys within the search distance of it, nearest first. The dictionaries take
 * {@link #l}, the handle of a native copy of this information; this build has no native
 * proximity code, so the grid here stands for it and the dictionaries look up words without it.
 */
public final class ProximityInfo {

    /** The handle of the proximity information; 0: none (DictionaryInputEngine then queries no dictionary), 1: the grid built here. */
    public long l;

    public final String localeName;
    public final int gridWidth;
    public final int gridHeight;
    public final int keyboardHeight;
    public final int keyboardWidth;
    public final int mostCommonKeyHeight;
    public final int mostCommonKeyWidth;
    public final int cellWidth;
    public final int cellHeight;
    public final Key[] keys;
    /** For each grid cell (row by row), the keys near it, nearest first. */
    public final Key[][] gridNeighbors;

    /**
     * @param searchDistance how far from a cell a key may be, in most common key widths
     */
    public ProximityInfo(String localeName, int gridWidth, int gridHeight, int keyboardHeight,
                         int keyboardWidth, int mostCommonKeyHeight, int mostCommonKeyWidth,
                         Key[] sortedKeys, float searchDistance) {
        this.localeName = localeName;
        this.gridWidth = Math.max(1, gridWidth);
        this.gridHeight = Math.max(1, gridHeight);
        this.keyboardHeight = keyboardHeight;
        this.keyboardWidth = keyboardWidth;
        this.mostCommonKeyHeight = mostCommonKeyHeight;
        this.mostCommonKeyWidth = mostCommonKeyWidth;
        this.cellWidth = (keyboardWidth + this.gridWidth - 1) / this.gridWidth;
        this.cellHeight = (keyboardHeight + this.gridHeight - 1) / this.gridHeight;
        this.keys = sortedKeys != null ? sortedKeys : new Key[0];
        this.gridNeighbors = new Key[this.gridWidth * this.gridHeight][];
        computeNearestNeighbors(searchDistance);
        this.l = 1;
    }

    private void computeNearestNeighbors(float searchDistance) {
        int threshold = (int) (mostCommonKeyWidth * searchDistance);
        int thresholdSquared = threshold * threshold;
        for (int row = 0; row < gridHeight; row++) {
            for (int column = 0; column < gridWidth; column++) {
                int centerX = column * cellWidth + cellWidth / 2;
                int centerY = row * cellHeight + cellHeight / 2;
                ArrayList<Key> near = new ArrayList<>();
                ArrayList<Integer> distances = new ArrayList<>();
                for (Key key : keys) {
                    if (key == null || key.code <= 0) {
                        continue;
                    }
                    int distance = key.squaredDistanceTo(centerX, centerY);
                    if (distance >= thresholdSquared) {
                        continue;
                    }
                    int at = 0;
                    while (at < distances.size() && distances.get(at) <= distance) {
                        at++;
                    }
                    near.add(at, key);
                    distances.add(at, distance);
                }
                gridNeighbors[row * gridWidth + column] = near.toArray(new Key[0]);
            }
        }
    }

    /** The keys near (x, y), nearest to the cell first; none outside the keyboard. */
    public Key[] getNearestKeys(int x, int y) {
        if (x < 0 || y < 0 || x >= keyboardWidth || y >= keyboardHeight) {
            return new Key[0];
        }
        int index = (y / cellHeight) * gridWidth + (x / cellWidth);
        if (index < 0 || index >= gridNeighbors.length) {
            return new Key[0];
        }
        return gridNeighbors[index];
    }
}
