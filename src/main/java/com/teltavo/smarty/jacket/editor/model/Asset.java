/*
 * A serializable frame description holding its image path, its premium flag and a list of photo
 * slots. Each slot gives a position and size, and the getters simply return the stored fields.
 */
package com.teltavo.smarty.jacket.editor.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An online frame: its image address, premium mark and the photo slots in the frame's pixels.
 */
public class Asset implements Serializable {
    String imagePath;
    boolean premium;
    ArrayList<Coordinates> coordinates;

    public String getImagePath() {
        return imagePath;
    }

    public boolean isPremium() {
        return premium;
    }

    public ArrayList<Coordinates> getCoordinates() {
        return coordinates;
    }

    public static class Coordinates implements Serializable {
        /**
         * Boxed Integers stay null when a value is absent, and unboxing such a getter's result
         * into an int throws.
         */
        Integer x, y, width, height;

        public Integer getX() {
            return x;
        }

        public Integer getY() {
            return y;
        }

        public Integer getWidth() {
            return width;
        }

        public Integer getHeight() {
            return height;
        }
    }
}
