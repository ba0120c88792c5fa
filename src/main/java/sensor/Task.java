/*
 * Base for SportData consumers with a fixed id and three BaseLatLng slots; subclasses implement
 * dispatch to handle each SportData passed in.
 */
package sensor;

import events.Listener;

import com.github.rennelio.sport.entity.BaseLatLng;
import sport.SportData;

public abstract class Task {

    public final int id;
    public final BaseLatLng[] handlers = new BaseLatLng[3];

    public Integer priority;
    public boolean active = true;
    public Listener callback;
    public int count,progress;

    public Task(int taskId) {
        id = taskId;
    }

    public abstract void dispatch(SportData sportData);
}
