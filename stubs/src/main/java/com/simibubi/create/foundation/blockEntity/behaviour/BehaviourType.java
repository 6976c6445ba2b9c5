// Stand-in for Create's BehaviourType: a key telling behaviours apart.
package com.simibubi.create.foundation.blockEntity.behaviour;

public class BehaviourType<T extends BlockEntityBehaviour> {
}
