// Stand-in for Create's CenteredSideValueBoxTransform: where the value panel sits; nothing is drawn here.
package com.simibubi.create.foundation.blockEntity.behaviour;

public class CenteredSideValueBoxTransform {
}
