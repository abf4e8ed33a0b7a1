// Stand-in for the editor host's $EventSet (the host is not available): the base of a generated event
// accessor, holding the models it serves and the events already fired (its init states).
package ly.img.android.pesdk.backend.model.state.manager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class $EventSet {
    protected final Set<String> initStates = new HashSet<>();
    private final List<Object> objects = new ArrayList<>();

    public void add(Object object) {
        objects.add(object);
    }

    public abstract String[] getSynchronyEventNames();

    /** Calls the accessor's $callEvent_ method of the event "Model.EVENT" for each model it holds. */
    void callEvent(String name) throws ReflectiveOperationException {
        String methodName = "$callEvent_" + name.replace('.', '_');
        for (Method method : getClass().getMethods()) {
            if (method.getName().equals(methodName)) {
                for (Object object : objects) {
                    method.invoke(this, object, false);
                }
                return;
            }
        }
    }
}
