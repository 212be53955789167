/*
 * One shared RecordManager owns a single SpeechRecognizer and is its callback. init must run
 * before start or stop, because both call the recognizer directly. start remembers the popup and
 * begins free-form listening in zh-CN, and stop asks the recognizer to finish. The first candidate
 * goes to the single registered Listener; onResults does not close the popup itself, while an
 * error or an empty result dismisses it.
 */
package core.shared.app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Voice input over the framework's SpeechRecognizer. The recognised text goes to the listener; an
 * error, or nothing recognised, closes the record popup.
 */
public class RecordManager implements RecognitionListener {

    public interface Listener {
        void onResult(String text);
    }

    /**
     * Created lazily by getInstance, without synchronisation.
     */
    private static RecordManager instance;

    public Context context;
    public SpeechRecognizer recognizer;
    public Listener listener;
    public PopupWindow popup;

    public static RecordManager getInstance() {
        if (instance == null) {
            instance = new RecordManager();
        }
        return instance;
    }

    /**
     * Makes the recognizer for context, once per application.
     */
    public void init(Context context) {
        // Calling init again with the same context keeps the existing recognizer; a new context
        // destroys the old one first, so this class never holds two at once.
        if (this.context == context) {
            return;
        }
        if (recognizer != null) {
            recognizer.destroy();
        }
        this.context = context;
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        // Registering this object routes every recognition callback to the overrides below.
        recognizer.setRecognitionListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start(PopupWindow popup) {
        // The popup is stored before listening starts, so an error arriving at any point can
        // dismiss it.
        this.popup = popup;
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN"));
    }

    public void stop() {
        recognizer.stopListening();
    }

    @Override
    public void onResults(Bundle results) {
        // RESULTS_RECOGNITION lists candidates best first, and only get(0) is passed on.
        List<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts == null || texts.isEmpty()) {
            // A missing or empty list is treated as ERROR_NO_MATCH, so it closes the popup exactly
            // as a real error does.
            onError(SpeechRecognizer.ERROR_NO_MATCH);
        } else {
            // setListener must have been called first; otherwise this call throws
            // NullPointerException.
            listener.onResult(texts.get(0));
        }
    }

    @Override
    public void onError(int error) {
        // popup is null until the first start, so an error before then changes nothing.
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * The remaining callbacks do nothing, so partial results, volume and speech boundaries are
     * ignored.
     */
    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
