package generated;

/**
 * kotlinx.serialization's GeneratedSerializer as the code writes one, under the other name it
 * uses; builtins.FlowStep does the work.
 */
public interface FlowStep extends builtins.FlowStep {
}
