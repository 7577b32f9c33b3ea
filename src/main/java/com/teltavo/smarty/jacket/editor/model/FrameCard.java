package com.teltavo.smarty.jacket.editor.model;

/**
 * One story-maker frame as listed in assets/Story_Maker.json: the image name under Story_Maker/,
 * a note, and the photo slot's width and position in the frame's pixels.
 */
public class FrameCard {
    String name;
    String data;
    int width1;
    int positionX1;
    int positionY1;

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public int getWidth1() {
        return width1;
    }

    public int getPositionX1() {
        return positionX1;
    }

    public int getPositionY1() {
        return positionY1;
    }
}
