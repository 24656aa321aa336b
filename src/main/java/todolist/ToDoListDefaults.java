package todolist;

import composables.ComposeLambdaFactory;

public abstract class ToDoListDefaults {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final c0.c_2 defaultState;

    static {
        ToDoListLambdas content = ToDoListLambdas.content;
        Object sentinel = ComposeLambdaFactory.sentinel;
        defaultState = new c0.c_2(content, false, -2129969641);
    }
}
