// Stand-in for the SurveyRealmProxyInterface Realm's annotation processor generates: the field
// accessors Survey implements and a proxy could override.
package io.realm;

public interface SurveyRealmProxyInterface {
    int realmGet$allowCustomAnswer();
    void realmSet$allowCustomAnswer(int value);
    int realmGet$allowMultipleAnswers();
    void realmSet$allowMultipleAnswers(int value);
    int realmGet$answersCount();
    void realmSet$answersCount(int value);
    String realmGet$customAnswerText();
    void realmSet$customAnswerText(String value);
    String realmGet$desc();
    void realmSet$desc(String value);
    int realmGet$eventId();
    void realmSet$eventId(int value);
    int realmGet$id();
    void realmSet$id(int value);
    int realmGet$linkedSpeechId();
    void realmSet$linkedSpeechId(int value);
    String realmGet$name();
    void realmSet$name(String value);
    int realmGet$order();
    void realmSet$order(int value);
    int realmGet$questionnaireId();
    void realmSet$questionnaireId(int value);
    String realmGet$state();
    void realmSet$state(String value);
    int realmGet$voted();
    void realmSet$voted(int value);
}
