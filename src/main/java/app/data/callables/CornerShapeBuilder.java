/*
 * Collects four corner treatments, four corner sizes and four edges, then build copies them into a
 * new ShapeModel. The no-argument constructor starts every side with a flat corner, a FixedSize of
 * 0 and a ContextProvider(0) edge. setCornerSize replaces all four sizes at once.
 */
package app.data.callables;

import di.Supplier;
import provider.ValueProvider;
import app.events.NoneResult;
import shape.ContextProvider;
import shape.CornerSize;
import shape.CurvedEdge;
import shape.FixedSize;
import shape.FlatCorner;
import shape.ShapeModel;

public final class CornerShapeBuilder
{
	public ValueProvider topEdge;

	public Supplier rightEdge;

	public Supplier bottomEdge;

	public Supplier leftEdge;

	public Object topLeftCorner;

	public Object topRightCorner;

	public Object bottomRightCorner;

	public Object bottomLeftCorner;

	/**
	 * The sizes are held as Object, so build casts each one to CornerSize, and a value of another
	 * type fails there with ClassCastException.
	 */
	public Object topLeftCornerSize;

	public Object topRightCornerSize;

	public Object bottomRightCornerSize;

	public Object bottomLeftCornerSize;

	public CornerShapeBuilder()
	{
		this.topLeftCorner = new FlatCorner();
		this.topRightCorner = new FlatCorner();
		this.bottomRightCorner = new FlatCorner();
		this.bottomLeftCorner = new FlatCorner();
		this.topLeftCornerSize = new FixedSize(0.0F);
		this.topRightCornerSize = new FixedSize(0.0F);
		this.bottomRightCornerSize = new FixedSize(0.0F);
		this.bottomLeftCornerSize = new FixedSize(0.0F);
		this.topEdge = new ContextProvider(0);
		this.rightEdge = new ContextProvider(0);
		this.bottomEdge = new ContextProvider(0);
		this.leftEdge = new ContextProvider(0);
	}

	public static void validateCorner(NoneResult corner)
	{
		boolean isFlat = corner instanceof FlatCorner;
		if (isFlat)
		{
			FlatCorner flatCorner = (FlatCorner) corner;
		} else if (corner instanceof CurvedEdge) {
			CurvedEdge curvedEdge = (CurvedEdge) corner;
		}
	}

	/**
	 * The model receives the builder's own objects, not copies, so two models built in a row share
	 * the same corner, size and edge instances.
	 */
	public final ShapeModel build()
	{
		ShapeModel model = new ShapeModel(0);
		model.topLeftCorner = (NoneResult) this.topLeftCorner;
		model.topRightCorner = (NoneResult) this.topRightCorner;
		model.bottomRightCorner = (NoneResult) this.bottomRightCorner;
		model.bottomLeftCorner = (NoneResult) this.bottomLeftCorner;
		model.topLeftCornerSize = (CornerSize) this.topLeftCornerSize;
		model.topRightCornerSize = (CornerSize) this.topRightCornerSize;
		model.bottomRightCornerSize = (CornerSize) this.bottomRightCornerSize;
		model.bottomLeftCornerSize = (CornerSize) this.bottomLeftCornerSize;
		// topEdge is typed ValueProvider and the other edges Supplier, but all four must be
		// ContextProvider instances for these casts to succeed.
		model.topEdge = (ContextProvider) this.topEdge;
		model.rightEdge = (ContextProvider) this.rightEdge;
		model.bottomEdge = (ContextProvider) this.bottomEdge;
		model.leftEdge = (ContextProvider) this.leftEdge;
		return model;
	}

	public final void setCornerSize(float size)
	{
		// For example, setCornerSize(8f) gives each corner its own separate FixedSize(8f) object.
		this.topLeftCornerSize = new FixedSize(size);
		this.topRightCornerSize = new FixedSize(size);
		this.bottomRightCornerSize = new FixedSize(size);
		this.bottomLeftCornerSize = new FixedSize(size);
	}

	/** Leaves every corner, size and edge unset. */
	public CornerShapeBuilder(int unused)
	{
	}
}
