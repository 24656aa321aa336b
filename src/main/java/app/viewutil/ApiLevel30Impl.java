package app.viewutil;

/**
 * The form ObjectHolder kind 13 picks from API 30; the code only creates it.
 */
public class ApiLevel30Impl extends ApiLevel29Impl {
}
