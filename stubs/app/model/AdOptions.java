// Stand-in for AppBrain's ad options message (server settings of the ad service, not rebuilt):
// the builder only hands it on to the frequency rules. app.proto.AdOptions and options.AdOptions
// are the same message under the names other callers use.
package app.model;

public class AdOptions {
}
