package sensor;

import events.Listener;

import sport.Segment;
import sport.SportData;

public abstract class Task {

    public final int id;
    /**
     * Always holds three slots, which start as null.
     */
    public final Segment[] handlers = new Segment[3];

    public Integer priority;
    public boolean active = true;
    public Listener callback;
    public int count,progress;

    public Task(int taskId) {
        id = taskId;
    }

    public abstract void dispatch(SportData sportData);
}
