/*
 * Records line and arc steps as PathOperation objects and tracks the current pen point.
 * transform() later replays the steps in order onto a Path. Each step maps the path back through
 * the inverse of the given matrix, adds its segment in untransformed coordinates, then maps the
 * path forward again, so the segments land in matrix space.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A builder class that allows for the creation of paths from arcs and lines while also handling
 * transformations.  The operations are recorded and replayed onto a path under a given matrix.
 */
public class PathBuilder {
  public float startX;
  public float startY;

  public float currentX;
  public float currentY;

  private final List<PathOperation> operations = new ArrayList<>();


  public PathBuilder() {
    moveTo( 0, 0 );
  }

  /**
   * Besides moving the start point, this discards every recorded operation, so steps added before
   * a moveTo are lost.
   */
  public void moveTo( float x, float y ) {
    startX = x;
    startY = y;
    currentX = x;
    currentY = y;

    operations.clear();
  }

  /**
   * endAngle is used as the sweep, not an absolute angle. The pen ends at startAngle plus the
   * sweep on the oval. Example: oval (0,0)-(10,10), start 0, sweep 90 gives angle 90, so currentX
   * = 5 + 5 × cos 90° = 5 and currentY = 5 + 5 × sin 90° = 10.
   */
  public void arcTo( float left, float top, float right, float bottom, float startAngle, float endAngle ) {
    ArcOperation arc = new ArcOperation( left, top, right, bottom );
    arc.startAngle = startAngle;
    arc.sweepAngle = endAngle;

    operations.add( arc );

    // end point of the arc on its bounding oval
    double angle = startAngle + endAngle;
    currentX = ( left + right ) * 0.5f + ( right - left ) / 2.0f * (float) Math.cos( Math.toRadians( angle ) );
    currentY = ( top + bottom ) * 0.5f + ( bottom - top ) / 2.0f * (float) Math.sin( Math.toRadians( angle ) );
  }

  public void transform( Matrix matrix, Path path ) {
    int count = operations.size();
    for( int i = 0; i < count; i++ ) {
      PathOperation operation = operations.get( i );
      operation.apply( matrix, path );
    }
  }

  public void lineTo( float x, float y ) {
    LineOperation op = new LineOperation();

    op.x = x;
    op.y = y;

    operations.add( op );

    currentX = x;
    currentY = y;
  }

  public abstract static class PathOperation {
    protected final Matrix matrix = new Matrix();

    public abstract void apply( Matrix matrix, Path path );
  }

  public static class ArcOperation extends PathOperation {

    /**
     * One RectF is shared by every ArcOperation and reset on each apply.
     */
    private static final RectF rectF = new RectF();

    public float left;
    public float top;
    public float right;
    public float bottom;

    public float startAngle;
    public float sweepAngle;

    public ArcOperation( float left, float top, float right, float bottom ) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
    }

    @Override
    public void apply( Matrix matrix, Path path ) {
      Matrix matrix2 = this.matrix;
      matrix.invert( matrix2 );
      path.transform( matrix2 );

      rectF.set( left, top, right, bottom );
      // With forceMoveTo false, a non-empty path gets a straight line from its last point to the
      // arc's start.
      path.arcTo( rectF, startAngle, sweepAngle, false );

      path.transform( matrix );
    }
  }

  public static class LineOperation extends PathOperation {
    private float x;
    private float y;

    @Override
    public void apply( Matrix matrix, Path path ) {
      Matrix matrix2 = this.matrix;
      matrix.invert( matrix2 );
      path.transform( matrix2 );
      path.lineTo( x, y );

      path.transform( matrix );
    }

  }

}
