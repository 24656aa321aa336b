package app.viewutil;

/**
 * The form ObjectHolder kind 13 picks on API 29; the code only creates it.
 */
public class ApiLevel29Impl extends ApiLevelBaseImpl {
}
