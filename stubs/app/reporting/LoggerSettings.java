// Stand-in for the settings of AppBrain's request logger (ad service reporting, not rebuilt).
package app.reporting;

public final class LoggerSettings {
}
