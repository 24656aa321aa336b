package app.viewutil;

/**
 * The form ObjectHolder kind 13 picks below API 29 (AndroidX core's per-API-level
 * implementations); the code only creates it.
 */
public class ApiLevelBaseImpl {
}
