/*
 * Pairs a speech with its section colour for the list adapters. The constructor turns a null
 * colour into "", so getColor never returns null.
 */
package pro.zensatro.zensatro.screens.program.list;

import pro.zensatro.zensatro.models.content.speech.Speech;

/**
 * A speech in a list, with the colour of its section: six hex digits, or "" for none.
 */
public class SpeechAdapterItem {

    private final Speech speech;
    private final String color;

    public SpeechAdapterItem(Speech speech, String color) {
        this.speech = speech;
        this.color = color == null ? "" : color;
    }

    public Speech getSpeech() {
        return speech;
    }

    public String getColor() {
        return color;
    }
}
