package text.layout;

import text.layout.e_2;

import java.util.Arrays;

/**
 * A vector of three components.
 */
public final class Vec3 
{
	/**
	 * The components.
	 */
	public final float[] values;
	
	/**
	 * @param mat the 3x3 matrix, row by row
	 * @return this vector multiplied by the matrix
	 */
	public final Vec3 transform(e_2 mat)
	{
		final float x, y, z;
		// Row vector times a row-major matrix. With z = 1, a[6] and a[7] are added to x and y as
		// offsets.
		x = values[0]*mat.a[0]+
		values[1]*mat.a[3]+
		values[2]*mat.a[6];
		y = values[0]*mat.a[1]+
		values[1]*mat.a[4]+
		values[2]*mat.a[7];
		z = values[0]*mat.a[2]+
		values[1]*mat.a[5]+
		values[2]*mat.a[8];
		return new Vec3(x,y,z);
	}
	
	/**
	 * @return the length of the vector
	 */
	public final float length()
	{
		return (float)
			Math.sqrt(
			values[0]*values[0] + 
			values[1]*values[1] + 
			values[2]*values[2]);
	}
	
	public Vec3(float x, float y, float z)
	{
		values = new float[3];
		values[0] = x;
		values[1] = y;
		values[2] = z;
	}
	/**
	 * @param other
	 * @return the dot product of two vectors
	 */
	public final float dot(Vec3 other)
	{
		float a=0;
		a += values[0]*other.values[0];
		a += values[1]*other.values[1];
		a += values[2]*other.values[2];
		return a;
	}
	/**
	 * @param vec
	 * @return the difference of this vector and vec
	 */
	public final Vec3 subtract(Vec3 vec)
	{
		final float x,y,z;
		x = this.values[0] - vec.values[0];
		y = this.values[1] - vec.values[1];
		z = this.values[2] - vec.values[2];
		return new Vec3(x,y,z);
		
	}
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		       return true;
		     if (obj == null)
		       return false;
		     if (getClass() != obj.getClass())
		       return false;
		     Vec3 other = (Vec3) obj;
		     // Arrays.equals compares floats by bit pattern, so NaN equals NaN and 0.0 differs
		     // from -0.0. hashCode uses the same array, so the two stay consistent.
		     if (!Arrays.equals(values, other.values))
		       return false;
			return true;
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
	    int result = 1;
	    result = prime * result + Arrays.hashCode(values);
	    return result;
	}
	
	/**
	 * @return string representation
	 */
	@Override
	public String toString()
	{
		return String.valueOf(values[0])
				+","+String.valueOf(values[1])
				+","+String.valueOf(values[2]);
	}
}
